/*
 * Abstract ad manager that ties app config, review state, VIP or disabled status and device checks
 * to ad loading. Each public stat entry point runs its gates first, then calls an abstract load
 * method with an ad id taken from adConfig. When an ad is skipped, most paths report onStatOKCb at
 * once so the caller can carry on. Banner and express containers from the first recorded activity
 * are kept in bannerContainers, so disabling ads can empty them later. Most gated paths need
 * adConfig to be set, and they skip the ad while it is null.
 */
package app.ad;

import app.ui.listener.FragmentClickListener;

import app.ui.task.UiCallbackTask;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.L_2;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.l_2;

import flc.ast.AdInitCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import stark.common.basic.R;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigManager$ADConfig;
import stark.common.core.appconfig.AppConfigManager$AFTConfig;
import stark.common.core.appconfig.AppConfigManager$CFMConfig;
import stark.common.core.appconfig.AppConfigManager$CFMTextConfig;
import stark.common.core.appconfig.AppConfigManager$PageFFTConfig;
import stark.common.core.appconfig.AppConfigStore;
import stark.common.core.util.UmengUtil;

public abstract class BaseAdManager implements IEventStat {
    /**
     * Set once, by the first statEvent1 or statEvent5 call that finds it null. Only containers
     * from this same activity are recorded.
     */
    public Activity activity;
    public AppConfigManager$ADConfig adConfig;
    /**
     * Set by statDisable. isAdDisabled combines it with VIP status.
     */
    public boolean disabled = false;
    /**
     * Filled by statEvent1 and statEvent5, emptied by clearBanners.
     */
    public final ArrayList<ViewGroup> bannerContainers = new ArrayList<>();
    public boolean debugEnabled = g_2.y();

    /**
     * Tells the caller to proceed without an ad. It is used on every skip path, and a null
     * callback is ignored.
     */
    public static void callStatOk(IStatEventCallback cb) {
        if (cb != null) {
            cb.onStatOKCb();
        }
    }

    public static void clearContainer(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * Wraps the listener and result in a UiCallbackTask and hands it to L_2.a. A null listener
     * returns without posting.
     */
    public static void postCallback(AdInitCallback listener, boolean success) {
        if (listener == null) {
            return;
        }
        L_2.a(new UiCallbackTask(listener, success));
    }

    /**
     * Sends the event id with a single "state" parameter holding paraValue.
     */
    public static void reportUmengEvent(Context context, String id, String paraValue) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", paraValue);
        UmengUtil.umEvent(context, id, map);
    }

    public abstract void loadAd(Context ctx, AppConfigManager$ADConfig adConfig);

    public abstract void loadBannerAd(Activity activity, String adId, ViewGroup container, float expectWidthDp, float expectHeightDp);

    public abstract void loadExpressAd(Activity activity, String adId, ViewGroup container, float expectWidthDp, float expectHeightDp, IStatEventCallback cb);

    public abstract void loadFullVideoAd(Activity activity, String adId, IStatEventCallback cb);

    public abstract void loadInterstitialAd(Activity activity, String adId, IStatEventCallback cb);

    public abstract void loadRewardVideoAd(Activity activity, String adId, IStatEventCallback cb);

    /**
     * With no tracked containers it returns early, so the passed container is left untouched in
     * that case. Otherwise it empties every tracked container and the passed one, then forgets
     * them.
     */
    public final void clearBanners(ViewGroup container) {
        if (this.bannerContainers.isEmpty()) {
            return;
        }
        Iterator<ViewGroup> iterator = this.bannerContainers.iterator();
        while (iterator.hasNext()) {
            clearContainer(iterator.next());
        }
        clearContainer(container);
        this.bannerContainers.clear();
    }

    public final boolean isAdDisabled() {
        return this.disabled || UserSysEventProxy.getInstance().isVip();
    }

    /**
     * DeviceCheckUtil.init runs before anything else. While reviewing, loadAd is skipped, but the
     * callback still receives true in both branches.
     */
    public void init(Context context, AppConfigManager$ADConfig adConfig, AdInitCallback callback) {
        DeviceCheckUtil.init();
        if (isReviewing()) {
            postCallback(callback, true);
        } else {
            loadAd(context, adConfig);
            postCallback(callback, true);
        }
    }

    @Override
    public final void enableDebug(boolean enable) {
        this.debugEnabled = enable;
    }

    @Override
    public final boolean isReviewing() {
        AppConfigStore configStore = AppConfigStore.getInstance();
        return configStore.isReviewing(g_2.i());
    }

    @Override
    public final void statDisable(boolean disableAd) {
        this.disabled = disableAd;
        if (disableAd) {
            clearBanners(null);
        }
    }

    /**
     * Gates: reviewing, ads disabled, no adConfig, or not a real user device. Any of these reports
     * ok instead of loading.
     */
    public final void showRewardVideo(Activity activity, IStatEventCallback cb) {
        AppConfigStore configStore = AppConfigStore.getInstance();
        if (configStore.isReviewing(activity) || isAdDisabled() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            callStatOk(cb);
        } else {
            loadRewardVideoAd(activity, this.adConfig.idRewardVideo(), cb);
        }
    }

    /**
     * Type 1 loads an interstitial, 2 a full video, 3 a reward video. Type 4 recurses with
     * MathUtil.randomInt(1, 3); for example, a draw of 2 gives a full video. Any other type only
     * reports ok. This method runs no gates and reads adConfig directly, so callers check first.
     */
    public final void showAdByType(Activity activity, int type, IStatEventCallback cb) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        showAdByType(activity, MathUtil.randomInt(1, 3), cb);
                        return;
                    } else {
                        callStatOk(cb);
                        return;
                    }
                }
                loadRewardVideoAd(activity, this.adConfig.idRewardVideo(), cb);
                return;
            }
            loadFullVideoAd(activity, this.adConfig.idFullVideo(), cb);
            return;
        }
        loadInterstitialAd(activity, this.adConfig.idInterstitial(), cb);
    }

    @Override
    public final void statEvent1(Activity activity, ViewGroup container, boolean leftLifeline) {
        statEvent1(activity, container, g_2.s(), g_2.s() * 0.15f);
    }

    @Override
    public final void statEvent2(Activity activity) {
        AppConfigStore configStore = AppConfigStore.getInstance();
        if (configStore.isReviewing(activity) || isAdDisabled() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        loadInterstitialAd(activity, this.adConfig.idInterstitial(), null);
    }

    @Override
    public final void statEvent3(Activity activity, IStatEventCallback cb) {
    }

    @Override
    public final void statEvent4(Activity activity, IStatEventCallback cb) {
        showRewardVideo(activity, cb);
    }

    @Override
    public final void statEvent4(Activity activity, IStatEventRewardCallback cb) {
        showRewardVideo(activity, cb);
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp, IStatEventCallback cb) {
        AppConfigStore configStore = AppConfigStore.getInstance();
        if (configStore.isReviewing(activity)) {
            return;
        }
        AppConfigManager$AFTConfig config = configStore.aftConfig(2);
        if (config.isADEnable() && DeviceCheckUtil.isRealUserDevice()) {
            if (isAdDisabled()) {
                clearBanners(container);
                return;
            }
            if (this.activity == null) {
                this.activity = activity;
            }
            if (this.activity == activity && container != null) {
                this.bannerContainers.add(container);
            }
            if (this.adConfig != null) {
                loadExpressAd(activity, this.adConfig.idExpress(), container, expectWidthDp, expectHeightDp, cb);
            }
        }
    }

    @Override
    public final void statEvent1(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp) {
        if (container == null) {
            return;
        }
        AppConfigStore configStore = AppConfigStore.getInstance();
        if (configStore.isReviewing(activity)) {
            return;
        }
        AppConfigManager$AFTConfig config = configStore.aftConfig(1);
        if (!config.isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        if (isAdDisabled()) {
            clearBanners(container);
            return;
        }
        if (this.activity == null) {
            this.activity = activity;
        }
        if (this.activity == activity) {
            this.bannerContainers.add(container);
        }
        if (this.adConfig != null) {
            loadBannerAd(activity, this.adConfig.idBanner(), container, expectWidthDp, expectHeightDp);
        }
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup container, float expectWidthDp, float expectHeightDp) {
        statEvent5(activity, container, expectWidthDp, expectHeightDp, null);
    }

    @Override
    public final void statEvent1(Activity activity, ViewGroup container) {
        statEvent1(activity, container, g_2.s(), g_2.s() * 0.15f);
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup container) {
        statEvent5(activity, container, g_2.s(), 0.0f, null);
    }

    @Override
    public final void statLaunch(Activity activity) {
        AppConfigStore configStore = AppConfigStore.getInstance();
        configStore.onLaunch(activity);
        if (configStore.isReviewing(activity) || isAdDisabled() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        AppConfigManager$AFTConfig launchDlgInfo = configStore.aftConfig(3);
        if (launchDlgInfo.isADEnable()) {
            showAdByType(activity, launchDlgInfo.getADType(), null);
        }
    }

    @Override
    public final void statPage(Activity activity, int pageUniqueId, IStatEventCallback cb) {
        AppConfigStore configStore = AppConfigStore.getInstance();
        if (configStore.isReviewing(activity) || isAdDisabled() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            callStatOk(cb);
            return;
        }
        AppConfigManager$PageFFTConfig fullVideoDlgInfo = configStore.pageFullVideoInfo(pageUniqueId);
        l_2.a(new Object[]{fullVideoDlgInfo});
        if (fullVideoDlgInfo == null) {
            callStatOk(cb);
        } else if (!fullVideoDlgInfo.checkADState()) {
            callStatOk(cb);
        } else {
            AppConfigStore configs = AppConfigStore.getInstance();
            AppConfigManager$CFMConfig fullVideoDlgConfig = configs.fullVideoDlgConfig();
            if (fullVideoDlgConfig.isShowDlg() && pageUniqueId != 0) {
                AppConfigManager$CFMTextConfig fullVideoDlgTextInfo = configs.fullVideoDlgTextInfo();
                // Without the VIP button setting, the extra button text is empty.
                String selectedText = fullVideoDlgConfig.isShowVIPBtn() ? fullVideoDlgTextInfo.getVipText() : "";
                AdConfirmListener confirmListener = new AdConfirmListener(this, activity, fullVideoDlgInfo, cb);
                int screenWidth = g_2.s();
                View dlgView = DialogUtil.asYNCConfirm(activity, "", fullVideoDlgTextInfo.getContent(), 
                    fullVideoDlgTextInfo.getCancelText(), fullVideoDlgTextInfo.getSureText(), selectedText, 
                    confirmListener, new FragmentClickListener(activity, 13));
                
                // The header height is 4/5 of g_2.s(): 1000 gives 800.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth * 4 / 5);
                ((ImageView) dlgView.findViewById(R.id.iv_header)).setLayoutParams(params);
                ViewGroup bannerContainer = dlgView.findViewById(R.id.rl_container);
                if (fullVideoDlgConfig.isShowDlgAd()) {
                    // Width is g_2.s() * 4/5 minus 20, then passed through g_2.C. For example,
                    // 1000 gives 780 before conversion. The same value is used for both sides, and
                    // the request goes through EventStatProxy into the dialog's rl_container.
                    float adWidth = g_2.C(g_2.s() * 4 / 5.0f - 20.0f);
                    EventStatProxy.getInstance().statEvent5(activity, bannerContainer, adWidth, adWidth);
                }
            } else {
                showAdByType(activity, fullVideoDlgInfo.getADType(), cb);
                fullVideoDlgInfo.resetState();
            }
        }
    }
}
