package report;

import android.content.Context;
import android.util.Log;

// Stand-in for the crash SDK's network state reporter (outside code): keeps and logs the last state; nothing is sent.
public class NetworkStateReporter {
    public Context context;
    public boolean connected;

    public void setConnected(boolean connected) {
        this.connected = connected;
        Log.i("NetworkStateReporter", "connected=" + connected);
    }
}
