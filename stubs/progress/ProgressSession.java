// Stand-in for a player's progress session (outside code): updates go to its tracker.
package progress;

public class ProgressSession {
    public Tracker tracker;

    public interface Tracker {
        void update(ProgressSession session, long value);
    }
}
