package refresh;

// Stand-in for the refresh layout's helper (outside code): refresh() runs the listener it was given.
public class RefreshHelper {
    public Runnable onRefresh;

    public void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
