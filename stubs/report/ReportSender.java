package report;

import android.util.Log;

// Stand-in for the crash SDK's report uploader (outside code): logs the report; nothing leaves this machine.
public class ReportSender {
    private static final ReportSender INSTANCE = new ReportSender();

    public static ReportSender instance() {
        return INSTANCE;
    }

    public static void send(String url, String body, boolean compress) {
        Log.i("ReportSender", "not sent to " + url + ": " + body);
    }
}
