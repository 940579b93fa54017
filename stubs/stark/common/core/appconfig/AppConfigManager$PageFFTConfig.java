package stark.common.core.appconfig;

// Stand-in for the stark config of a page's full-video ad (outside code): the ad is due every `interval` visits.
public class AppConfigManager$PageFFTConfig {
    public int adType;
    public int interval = 1;
    public int visits;

    public int getADType() {
        return adType;
    }

    public boolean checkADState() {
        return ++visits >= interval;
    }

    public void resetState() {
        visits = 0;
    }
}
