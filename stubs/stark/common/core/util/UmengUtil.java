package stark.common.core.util;

import android.content.Context;

import java.util.Map;

// Stand-in for the stark Umeng analytics helper (outside code): no event leaves this machine.
public final class UmengUtil {
    public static void umEvent(Context context, String eventId, Map<String, String> map) {
    }
}
