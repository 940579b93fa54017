package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.databinding.ActivityAudioTailorBinding;

import java.util.ArrayList;

import listener.SaveListener;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileUtil;

import app.track.TrackChangeListener;

/**
 * Links the trim track view to the player. On save, it clips the source between the selected start
 * and end and writes the result under "/appAudio".
 */
public final class AudioTailorCallback implements TrackChangeListener, SaveListener {

    public final AudioTailorActivity activity;


    @Override
    public void onStartChanged(long l) {
        AudioTailorActivity object = activity;
        IAudioPlayer player = object.mAudioPlayer;
        if (player != null) {
            player.seekTo((int) l);
            object.mAudioPlayer.resume();
        }
    }

    @Override
    public void onEndChanged(long l) {
        AudioTailorActivity object = activity;
        IAudioPlayer player = object.mAudioPlayer;
        if (player != null) {
            player.seekTo((int) l);
            object.mAudioPlayer.resume();
        }
    }

    @Override
    public void onPositionChanged(long l) {
        AudioTailorActivity object = activity;
        IAudioPlayer player = object.mAudioPlayer;
        if (player != null) {
            player.seekTo((int) l);
            object.mAudioPlayer.resume();
        }
    }

    @Override
    public void onSave(String ti) {
        EpMedia epAudio
                = new EpAudio(AudioTailorActivity.audioTailorBean.getPath());

        AudioTailorActivity t = activity;

        // Track times are divided by 1000. For example, a start of 1500 and an end of 4000 become
        // a start of 1.5 and a length of 2.5.
        float startTime = ((ActivityAudioTailorBinding) t.mDataBinding).e.getStartTime() / 1000.0f;
        float clipLength = ((ActivityAudioTailorBinding) t.mDataBinding).e.getEndTime() / 1000.0f - startTime;

        // a selection ending before its start is clipped to zero length
        epAudio.clip(startTime, clipLength < 0.0f ? 0.0f : clipLength);

        // The output uses the name typed in the dialog and the source file's extension.
        String path = FileUtil.generateFilePathByName("/appAudio",
                ti + "." + FileUtils.h(AudioTailorActivity.audioTailorBean.getPath()));

        // The dialog starts at 0% before the editor reports any progress.
        t.showDialog(t.getString(2131886143, Integer.valueOf(0), "%"));

        ArrayList<EpMedia> a = new ArrayList<>();
        a.add(epAudio);

        // Concatenating a list holding only the clipped item writes just that clip to path.
        EpEditor.audioConcat(a, path, new AudioTailorEditorListener(this, path));

    }

    public AudioTailorCallback(AudioTailorActivity a_2) {
        activity = a_2;

    }
}
