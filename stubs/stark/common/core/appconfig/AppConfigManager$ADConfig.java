package stark.common.core.appconfig;

// Stand-in for the stark config's ad slot ids (outside code; the name is the nested class the app imports).
public class AppConfigManager$ADConfig {
    public String banner, express, interstitial, fullVideo, rewardVideo;

    public String idBanner() {
        return banner;
    }

    public String idExpress() {
        return express;
    }

    public String idInterstitial() {
        return interstitial;
    }

    public String idFullVideo() {
        return fullVideo;
    }

    public String idRewardVideo() {
        return rewardVideo;
    }
}
