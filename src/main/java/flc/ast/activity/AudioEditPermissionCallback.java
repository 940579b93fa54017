/*
 * Runs once StkPermissionHelper reports the permission as granted, and opens one editing screen
 * for the chosen audio. The action code picks the screen: 1 trimming, 2 synthesis, 4 format
 * conversion and 5 speed, while any other code does nothing. Before the screen starts, the bean
 * and the type 7 are written into that screen's static fields. The screen's save task later
 * compares the type with 7 to return to AudioRecordActivity instead of SelectAudioActivity.
 */
package flc.ast.activity;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.StkPermissionHelper;

public final class AudioEditPermissionCallback extends StkPermissionHelper.ACallback {

    public final AudioRecordActivity activity;
    public final int actionType;
    public final AudioBean audioBean;

    public AudioEditPermissionCallback(int type, AudioRecordActivity audioRecordActivity, AudioBean bean) {
        activity = audioRecordActivity;
        actionType = type;
        audioBean = bean;
    }

    @Override
    public final void onGranted() {
        // The nested negated checks act as a switch on actionType. For example, code 4 fails the
        // first two tests, passes the third, and opens FormatConvertActivity.
        if (actionType != 1) {
            if (actionType != 2) {
                if (actionType != 4) {
                    if (actionType != 5) {
                        return;
                    }
                    // The static fields are written before startActivity, because they carry the
                    // bean and the source type over to the next screen.
                    AudioSpeedActivity.audioSpeedBean = audioBean;
                    AudioSpeedActivity.audioSpeedType = 7;
                    activity.startActivity(AudioSpeedActivity.class);

                } else {
                    FormatConvertActivity.formatConvertBean = audioBean;
                    FormatConvertActivity.formatConvertType = 7;
                    activity.startActivity(FormatConvertActivity.class);
                }

            } else {
                AudioSynthesisActivity.audioSynthesisBean = audioBean;
                AudioSynthesisActivity.audioSynthesisType = 7;
                activity.startActivity(AudioSynthesisActivity.class);
            }

        } else {
            AudioTailorActivity.audioTailorBean = audioBean;
            AudioTailorActivity.audioTailorType = 7;
            activity.startActivity(AudioTailorActivity.class);

        }
    }

}
