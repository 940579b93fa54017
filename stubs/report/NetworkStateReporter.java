package report;

import android.content.Context;

// Stand-in for the crash SDK's network state reporter (outside code): keeps the last state; reports nothing.
public class NetworkStateReporter {
    public Context context;
    public boolean connected;

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
