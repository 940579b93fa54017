package identifier;

import android.content.Context;

// Stand-in for the vivo identifier SDK's statistics store (outside code): per-id call counters that
// TaskRunnable 7 writes through the content resolver and then zeroes.
public class IdentifierStore {
    public static int oaid1, oaid2, oaid3, oaid4;
    public static int vaid1, vaid2, vaid3, vaid4;
    public static int aaid1, aaid2, aaid3, aaid4;
    public static DbHelper dbHelper;

    public final String appId;

    public IdentifierStore(String appId) {
        this.appId = appId;
    }

    // "appId;c1;c2;c3;c4"
    public static String buildId(IdentifierStore store, int c1, int c2, int c3, int c4) {
        return store.appId + ";" + c1 + ";" + c2 + ";" + c3 + ";" + c4;
    }

    public static class DbHelper {
        public final Context context;

        public DbHelper(Context context) {
            this.context = context;
        }
    }
}
