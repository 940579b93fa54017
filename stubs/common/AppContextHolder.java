package common;

import android.content.Context;

// Stand-in for the crash SDK's context holder (outside code): the app context and its crash monitor.
public final class AppContextHolder {
    public static Context context;
    public static final Monitor monitor = new Monitor();

    // Stand-in for the crash monitor: nothing is collected or uploaded from this machine.
    public static final class Monitor {
        public void init() {
        }
    }
}
