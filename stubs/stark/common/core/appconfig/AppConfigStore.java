package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the stark config store (outside code): no server config is fetched, so every slot is off until set.
public class AppConfigStore {
    private static final AppConfigStore INSTANCE = new AppConfigStore();

    public boolean reviewing;
    public final Map<Integer, AppConfigManager$AFTConfig> aftConfigs = new HashMap<>();
    public final Map<Integer, AppConfigManager$PageFFTConfig> pageConfigs = new HashMap<>();
    public AppConfigManager$CFMConfig dlgConfig = new AppConfigManager$CFMConfig();
    public AppConfigManager$CFMTextConfig dlgTextConfig = new AppConfigManager$CFMTextConfig();

    public static AppConfigStore getInstance() {
        return INSTANCE;
    }

    public boolean isReviewing(Context context) {
        return reviewing;
    }

    // Nothing to fetch on launch without a config server.
    public void onLaunch(Activity activity) {
    }

    public AppConfigManager$AFTConfig aftConfig(int slot) {
        AppConfigManager$AFTConfig config = aftConfigs.get(slot);
        return config != null ? config : new AppConfigManager$AFTConfig();
    }

    public AppConfigManager$PageFFTConfig pageFullVideoInfo(int pageId) {
        return pageConfigs.get(pageId);
    }

    public AppConfigManager$CFMConfig fullVideoDlgConfig() {
        return dlgConfig;
    }

    public AppConfigManager$CFMTextConfig fullVideoDlgTextInfo() {
        return dlgTextConfig;
    }
}
