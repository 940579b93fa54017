/*
 * Connects AudioTailorActivity's track view and save dialog to its audio player and the editor.
 * Each track change, whether start, end or playhead, seeks the player to that position and resumes
 * playback, but only when a player exists. onSave trims the file of the static audioTailorBean
 * between the track's start and end times. The result is written under /appAudio using the entered
 * name and the source extension. It shows a 0 percent dialog and runs the editor with an
 * AudioTailorEditorListener, which reports progress and the result.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import com.blankj.utilcode.util.FileUtils;

import java.util.ArrayList;

import listener.SaveListener;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileUtil;

import app.track.TrackChangeListener;

public final class AudioTailorCallback implements TrackChangeListener, SaveListener {

    public final AudioTailorActivity activity;


    @Override
    public void onStartChanged(long startTime) {
        IAudioPlayer player = activity.mAudioPlayer;
        if (player != null) {
            // The long time is cast to int for seekTo, and playback resumes from that point.
            player.seekTo((int) startTime);
            activity.mAudioPlayer.resume();
        }
    }

    @Override
    public void onEndChanged(long endTime) {
        IAudioPlayer player = activity.mAudioPlayer;
        if (player != null) {
            player.seekTo((int) endTime);
            activity.mAudioPlayer.resume();
        }
    }

    @Override
    public void onPositionChanged(long position) {
        IAudioPlayer player = activity.mAudioPlayer;
        if (player != null) {
            player.seekTo((int) position);
            activity.mAudioPlayer.resume();
        }
    }

    @Override
    public void onSave(String name) {
        EpMedia epAudio
                = new EpAudio(AudioTailorActivity.audioTailorBean.getPath());

        // Track times are divided by 1000. For example, a start of 12500 and an end of 30000 give
        // a start of 12.5 and a length of 17.5.
        float startTime = activity.mDataBinding.e.getStartTime() / 1000.0f;
        float clipLength = activity.mDataBinding.e.getEndTime() / 1000.0f - startTime;

        // a selection ending before its start is clipped to zero length
        epAudio.clip(startTime, clipLength < 0.0f ? 0.0f : clipLength);

        // The extension is taken from the source path, so the output keeps the source's extension.
        String path = FileUtil.generateFilePathByName("/appAudio",
                name + "." + FileUtils.h(AudioTailorActivity.audioTailorBean.getPath()));

        // The dialog starts at 0 percent, and the editor listener replaces its text as progress
        // arrives.
        activity.showDialog(activity.getString(2131886143, 0, "%"));

        ArrayList<EpMedia> mediaList = new ArrayList<>();
        mediaList.add(epAudio);

        // A one-item list goes through audioConcat, which runs the clip and writes the result to
        // path.
        EpEditor.audioConcat(mediaList, path, new AudioTailorEditorListener(this, path));

    }

    public AudioTailorCallback(AudioTailorActivity tailorActivity) {
        activity = tailorActivity;

    }
}
