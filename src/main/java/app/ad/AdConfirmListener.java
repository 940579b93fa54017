/*
 * Confirm handler for a popup: when the user confirms, it asks the stored BaseAdManager to show
 * the ad type read from the page config, for the captured activity and callback. It then resets
 * that config's state.
 */
package app.ad;

import android.app.Activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager$PageFFTConfig;

public final class AdConfirmListener implements OnConfirmListener {
    public final BaseAdManager adManager;
    public final Activity activity;
    public final AppConfigManager$PageFFTConfig fullVideoDlgInfo;
    public final IEventStat.IStatEventCallback callback;

    public AdConfirmListener(BaseAdManager adManager, Activity activity, AppConfigManager$PageFFTConfig fullVideoDlgInfo, IEventStat.IStatEventCallback callback) {
        this.adManager = adManager;
        this.activity = activity;
        this.fullVideoDlgInfo = fullVideoDlgInfo;
        this.callback = callback;
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        // The callback reaches the ad loader, so the caller hears back only through the ad flow.
        // It is not called directly here.
        this.adManager.showAdByType(this.activity, this.fullVideoDlgInfo.getADType(), this.callback);
        // The reset runs after the show request, the same order as the no-dialog branch of
        // BaseAdManager.statPage.
        this.fullVideoDlgInfo.resetState();
    }
}
