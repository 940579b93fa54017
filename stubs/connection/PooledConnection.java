package connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

// Stand-in for okhttp's pooled connection (outside code): its socket, the calls using it and when it went idle.
public class PooledConnection {
    public final Socket socket;
    public final List<Object> calls = new ArrayList<>();
    public long idleAtNanos = System.nanoTime();

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
