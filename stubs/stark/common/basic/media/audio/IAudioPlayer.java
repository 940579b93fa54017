// Stand-in for the stark framework's IAudioPlayer (outside code): the audio player the editors drive.
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void seekTo(int msec);

    void setSpeed(float speed);

    void setPitch(float pitch);

    interface IListener {

        void onPlayChange(boolean isPlaying);

        /** Times in ms. */
        void onUpdatePlayTime(int curTime, int duration);
    }
}
