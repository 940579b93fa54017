package connection;

import java.util.ArrayDeque;

// Stand-in for okhttp's connection pool (outside code): the state its cleanup loop (TaskRunnable 2) reads.
public class ConnectionPool {
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDurationNs) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = keepAliveDurationNs;
    }

    /**
     * Prunes nothing, unlike okhttp, which drops leaked calls.
     */
    public int allocationCount(PooledConnection connection, long now) {
        return connection.calls.size();
    }

    // The cleanup loop is the pool's only work here, so there is nothing queued to cancel.
    public void cancelAll() {
    }
}
