package stark.common.core.appconfig;

import android.content.Context;

// Stand-in for the stark app config (outside code): ads stay off unless set.
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public boolean adHidden;
    public boolean adEnabled;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdHidden(Context context) {
        return adHidden;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }
}
