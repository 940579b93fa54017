/*
 * Mirrors AudioTailorActivity's player in its controls. The play icon follows the playing state,
 * and each time tick moves the track view's playhead.
 */
package flc.ast.activity;

import stark.common.basic.media.audio.IAudioPlayer;

public final class AudioTailorPlayerListener implements IAudioPlayer.IListener {

    public final AudioTailorActivity activity;

    @Override
    public final void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            activity.mDataBinding.d.setImageResource(2131231982);
        } else {
            activity.mDataBinding.d.setImageResource(2131231002);

        }

    }

    @Override
    public final void onUpdatePlayTime(int currentTime, int duration) {
        // The track view receives its duration once, on the first tick. The flag is set before
        // setDuration, so every later tick skips this block.
        if (!AudioTailorActivity.isTrackViewInitialized(activity)) {
            AudioTailorActivity.setTrackViewInitialized(activity);
            activity.mDataBinding.e.setDuration(duration);
        }
        activity.mDataBinding.e.setPlayTime(currentTime);
    }

    public AudioTailorPlayerListener(AudioTailorActivity audioTailorActivity) {
        activity = audioTailorActivity;
    }
}
