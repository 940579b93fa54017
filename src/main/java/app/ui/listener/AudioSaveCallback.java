/*
 * Copies the activity's audio to public storage in the background, then reports the result.
 * doBackground builds the file name and emits the copied Uri. accept then closes the dialog, shows
 * a message, sets the result and finishes.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.i_2;
import com.valtaza.ve.audio.AudioPlayerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class AudioSaveCallback implements RxUtil.Callback<Uri> {
    public final AudioPlayerActivity activity;

    public AudioSaveCallback(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Uri uri) {
        this.activity.dismissDialog();
        // A null Uri means the copy gave nothing back. A different message is shown and no result
        // is set, but the activity still finishes.
        if (uri != null) {
            T_2.b(2131886966);
            Intent intent = new Intent();
            intent.putExtra("ret_uri", uri);
            this.activity.setResult(Activity.RESULT_OK, intent);
        } else {
            T_2.b(2131887012);
        }
        this.activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter<Uri> emitter) {
        // An empty mNewName falls back to i_2.j of the audio path. In both cases a dot and i_2.h
        // of that path are then appended.
        if (TextUtils.isEmpty(this.activity.mNewName)) {
            this.activity.mNewName = i_2.j(this.activity.mAudioPath);
        }
        this.activity.mNewName += "." + i_2.h(this.activity.mAudioPath);
        emitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(this.activity, this.activity.mAudioPath, this.activity.mNewName));
    }
}
