// Stand-in for a library's running flag (outside code): TaskRunnable branch 4 clears it.
package app.events;

public class FlagHolder {
    public volatile boolean value;
}
