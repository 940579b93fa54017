package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Stand-in for okhttp's HTTP/2 connection (outside code): its name and a PING frame written to the given sink.
public class Http2Connection {
    public final String connectionName;
    public final DataOutputStream sink;

    public Http2Connection(String connectionName, OutputStream sink) {
        this.connectionName = connectionName;
        this.sink = new DataOutputStream(sink);
    }

    /**
     * A failed write is thrown to the caller here, unlike okhttp, which catches it and fails the
     * connection.
     */
    public void writePing(int payload1, int payload2, boolean reply) throws IOException {
        synchronized (sink) {
            // 8-byte payload, type 6 (PING), ACK flag on a reply, stream 0
            sink.writeByte(0);
            sink.writeShort(8);
            sink.writeByte(6);
            sink.writeByte(reply ? 1 : 0);
            sink.writeInt(0);
            sink.writeInt(payload1);
            sink.writeInt(payload2);
            sink.flush();
        }
    }
}
