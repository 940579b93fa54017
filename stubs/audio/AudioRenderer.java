// Stand-in for ExoPlayer's audio renderer (outside code): only its event dispatcher.
package audio;

import android.os.Handler;

public class AudioRenderer {
    public EventDispatcher eventDispatcher;

    public static class EventDispatcher {
        public Handler handler;
    }
}
