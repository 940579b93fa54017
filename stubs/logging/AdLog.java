// Stand-in for the ad adapters' log under another name (outside code): same as util.AdLogger.
package logging;

import util.AdLogger;

public final class AdLog {
    public static void log(String msg) {
        AdLogger.log(msg);
    }
}
