package stark.common.core.appconfig;

// Stand-in for the stark config of one ad slot (outside code): on or off, and the ad type shown.
public class AppConfigManager$AFTConfig {
    public boolean adEnable;
    public int adType;

    public boolean isADEnable() {
        return adEnable;
    }

    public int getADType() {
        return adType;
    }
}
