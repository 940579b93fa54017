package app.util.thread;

import java.io.IOException;
import java.net.Socket;

public final class SocketCloser {
    /**
     * Closes the socket, ignoring a null socket and close errors.
     */
    public static void closeQuietly(Socket socket) {
        // A second call on a closed socket does nothing, since Socket.close has no effect once the
        // socket is closed.
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
