// Stand-in for ExoPlayer's audio event task (outside code): the renderer is not run here, so the
// posted error reaches no listener.
package audio;

public class AudioEventTask implements Runnable {
    public AudioEventTask(AudioRenderer.EventDispatcher dispatcher, Exception error, int event) {
    }

    @Override
    public void run() {
    }
}
