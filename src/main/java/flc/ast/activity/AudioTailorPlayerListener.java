package flc.ast.activity;

import flc.ast.databinding.ActivityAudioTailorBinding;

import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Mirrors player state onto the tailor screen: the play icon and the track view's duration and
 * play time.
 */
public final class AudioTailorPlayerListener implements IAudioPlayer.IListener {

    public final AudioTailorActivity activity;

    @Override
    public final void onPlayChange(boolean b) {
        AudioTailorActivity a = activity;
        if (b) {
            ((ActivityAudioTailorBinding) a.mDataBinding).d.setImageResource(2131231982);
        } else {
            ((ActivityAudioTailorBinding) a.mDataBinding).d.setImageResource(2131231002);

        }

    }

    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        AudioTailorActivity l = activity;
        // The track view gets its duration only once, on the first update. The flag is set first,
        // so later ticks only move the play time.
        boolean bl = AudioTailorActivity.isTrackViewInitialized(l);
        if (!bl) {
            AudioTailorActivity.setTrackViewInitialized(l);
            ((ActivityAudioTailorBinding) l.mDataBinding).e.setDuration(i2);
        }
        ((ActivityAudioTailorBinding) l.mDataBinding).e.setPlayTime(i);
    }

    public AudioTailorPlayerListener(AudioTailorActivity audioTailorActivity) {
        activity = audioTailorActivity;
    }
}
