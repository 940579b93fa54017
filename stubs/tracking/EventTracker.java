package tracking;

import report.ReportSender;

// Stand-in for the crash SDK's event tracker (outside code): no events are queued here, so flush sends nothing.
public class EventTracker {
    public final ReportSender sender;

    public EventTracker(ReportSender sender) {
        this.sender = sender;
    }

    public static EventTracker of(ReportSender sender) {
        return new EventTracker(sender);
    }

    public void flush() {
    }
}
