// Replacement for the stark framework's AudioPlayerImpl: android MediaPlayer with a main-thread tick reporting the play time.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayerImpl implements IAudioPlayer {

    private static final int TICK_MS = 100;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private MediaPlayer mPlayer;
    private IListener mListener;
    private float mSpeed = 1f;
    private float mPitch = 1f;

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
        } catch (Exception e) {
            mPlayer.release();
            mPlayer = null;
            return;
        }
        mPlayer.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mTick);
            notifyPlayChange(false);
        });
        start();
    }

    private void start() {
        mPlayer.start();
        applyParams();
        // The start time goes out first: listeners take a time of 0 as the start of playback.
        tick();
        notifyPlayChange(true);
    }

    private void tick() {
        if (mListener != null) {
            mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
        }
        mHandler.postDelayed(mTick, TICK_MS);
    }

    private void applyParams() {
        mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed).setPitch(mPitch));
    }

    private void notifyPlayChange(boolean playing) {
        if (mListener != null) {
            mListener.onPlayChange(playing);
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mTick);
            notifyPlayChange(false);
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            start();
        }
    }

    @Override
    public void stop() {
        if (mPlayer != null) {
            mHandler.removeCallbacks(mTick);
            mPlayer.release();
            mPlayer = null;
            notifyPlayChange(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void seekTo(int msec) {
        if (mPlayer != null) {
            mPlayer.seekTo(msec);
        }
    }

    /** Setting playback params starts a paused player, so they are applied now only while playing. */
    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isPlaying()) {
            applyParams();
        }
    }

    @Override
    public void setPitch(float pitch) {
        mPitch = pitch;
        if (isPlaying()) {
            applyParams();
        }
    }
}
