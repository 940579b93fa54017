package stark.common.basic.event;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ad.BaseAdManager;
import stark.common.core.appconfig.AppConfigManager$ADConfig;

// Stand-in for the stark ad back end (outside code): keeps the config it is given, and every load answers
// "no ad", letting the caller go on.
public class NoAdManager extends BaseAdManager {
    @Override
    public void loadAd(Context ctx, AppConfigManager$ADConfig adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public void loadBannerAd(Activity activity, String adId, ViewGroup container, float expectWidthDp, float expectHeightDp) {
    }

    @Override
    public void loadExpressAd(Activity activity, String adId, ViewGroup container, float expectWidthDp, float expectHeightDp, IStatEventCallback cb) {
        callStatOk(cb);
    }

    @Override
    public void loadFullVideoAd(Activity activity, String adId, IStatEventCallback cb) {
        callStatOk(cb);
    }

    @Override
    public void loadInterstitialAd(Activity activity, String adId, IStatEventCallback cb) {
        callStatOk(cb);
    }

    @Override
    public void loadRewardVideoAd(Activity activity, String adId, IStatEventCallback cb) {
        callStatOk(cb);
    }
}
