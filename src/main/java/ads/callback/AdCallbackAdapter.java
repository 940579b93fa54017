/*
 * Forwards callbacks from the GDT ad SDK listeners, and from media, position, time and progress
 * listeners, to one target object fixed at construction. Each callback switches on type, casts
 * target to the class that branch expects, and then either calls a method on it or builds a
 * SparseArray bundle keyed by integers and hands it to a callback or mGMAd held by the target. The
 * type and target fields are the adapter's only state, and it keeps nothing between calls. Some
 * targets carry a flag, callbackHandled, that two callbacks share. If target's class does not
 * match the type that reaches a cast, that callback throws ClassCastException.
 */
package ads.callback;

import android.util.SparseArray;

import app.events.AdEventRouter;
import gdt.AdErrorWrapper;
import gdt.BannerAdHolder;
import gdt.BannerAdItem;
import gdt.InterstitialAdHolder;
import gdt.InterstitialAdItem;
import gdt.NativeAdHolder;
import gdt.NativeAdItem;
import ad.event.AdEventListener;
import gdt.NativeAdItemHolder;
import gdt.NativeAdListHolder;
import gdt.RewardAdHolder;
import media.MediaCallback;
import progress.ProgressSession;
import timing.TimeCallback;
import tracking.PositionCallback;
import util.AdLogger;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Which interfaces an instance really serves depends on type. Each method handles only some codes,
 * and the rest fall to its default cast or are ignored.
 */
public final class AdCallbackAdapter implements NativeADEventListener, UnifiedBannerADListener,
        NativeADMediaListener, ADRewardListener, NativeADUnifiedListener,
        UnifiedInterstitialADListener, MediaCallback, PositionCallback, TimeCallback {

    // selects how the callbacks are routed to the target
    public final int type;
    /**
     * Each callback that uses this field casts it again. The classes used per type are: 0
     * NotifyingAdBridge, 1 BannerAdBridge, 2 VideoAdBridge, 3 RewardAdBridge, 4 BannerAdHolder, 6
     * NativeAdHolder, 7 NativeAdItem, 9 InterstitialAdHolder, 14 PictureSelectActivity and 15
     * SelectAllFragment. Any other code lands in each method's default branch, and the progress
     * callbacks cast to ProgressSession whatever the type.
     */
    public final Object target;

    /**
     * Both values are stored as given, with no check. A mismatched pair only fails later, at the
     * first callback whose branch casts target.
     */
    public AdCallbackAdapter(Object target, int type) {
	this.type = type;
	this.target = target;
    }

    private void notifyStateA() {
    }

    private void notifyStateB() {
    }

    private void notifyStateC() {
    }

    private void notifyStateD() {
    }

    private void notifyStateE() {
    }

    private void notifyStateF() {
    }

    private void notifyIndex(int index) {
    }

    private void reportErrorA(AdError error) {
    }

    private void reportErrorB(AdError error) {
    }

    private void reportErrorC(AdError error) {
    }

    private void reportErrorD(AdError error) {
    }

    private void resetStateA() {
    }

    private void resetStateB() {
    }

    private void resetStateC() {
    }

    private void resetStateD() {
    }

    /**
     * media is ignored. Type 14 refreshes the activity's positions. Type 15 opens preview with
     * mode 0, and any other type opens it with mode 1, in both cases through the fragment's host
     * activity. For example, type 15 with position 3 calls goPreview(0, 3). The fragment must be
     * attached to a PictureSelectActivity, because getActivity() is cast to it.
     */
    @Override
    public void onMediaAction(int position, Object media) {
	switch (type) {
	case 14:
	    PictureSelectActivity activity = (PictureSelectActivity) target;
	    activity.refreshAllPosition();
	    break;
	case 15:
	    SelectAllFragment allFragment = (SelectAllFragment) target;
	    ((PictureSelectActivity) allFragment.getActivity()).goPreview(0, position);
	    break;
	default:
	    SelectVideoFragment videoFragment = (SelectVideoFragment) target;
	    ((PictureSelectActivity) videoFragment.getActivity()).goPreview(1, position);
	    break;
	}
    }

    /**
     * Type 3 drops info. It sends mGMAd a bundle, prepared by the same a_2.o call used elsewhere
     * but with 1018, that carries a true flag under 8017 and the bridge's reward amount and name
     * under 8018 and 8019. Every other type passes info itself, under 50010 with 60007, to the
     * holder's eventCallback. Either path does nothing when its receiver is null, so a reward
     * arriving before the receiver is set is lost.
     */
    @Override
    public void onReward(Map<String, Object> info) {
	switch (type) {
	case 3:
	    MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
	    RewardAdBridge rewardBridge = (RewardAdBridge) target;
	    if (rewardBridge.mGMAd != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(1018, bundle, -99999987, -99999985, Void.class);
		bundle.put(8017, Boolean.TRUE);
		bundle.put(8018, rewardBridge.getRewardAmount());
		bundle.put(8019, rewardBridge.getRewardName());
		rewardBridge.mGMAd.apply(bundle);
	    }
	    break;
	default:
	    com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.x("onReward map = ", info);
	    RewardAdHolder holder = (RewardAdHolder) target;
	    if (holder.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60007, bundle, -99999987, -99999985, Void.class);
		bundle.put(50010, info);
		holder.eventCallback.apply(bundle);
	    }
	    break;
	}
    }

    /**
     * Reports a load success. For type 1, the callbackHandled flag, shared with onNoAD, lets only
     * the first result of a load reach the mediation loader. A second receive, or a receive after
     * a failure, is dropped.
     */
    @Override
    public void onADReceive() {
	switch (type) {
	case 1:
	    BannerAdBridge bridge = (BannerAdBridge) target;
	    if (!bridge.callbackHandled) {
		bridge.callbackHandled = true;
		UnifiedBannerView view = bridge.bannerView;
		BannerAdLoader loader = bridge.loader;
		// A price is set only when the view exists. Client bidding takes the eCPM, clamping zero
		// or negative values to 0.0 (eCPM -1 gives 0.0). Multi-bidding takes the level, and any
		// other mode sets neither. notifyAdSuccess still runs when bannerView is null.
		if (view != null) {
		    if (loader.mediationLoader.isClientBidding()) {
			int ecpm = bridge.bannerView.getECPM();
			bridge.setCpm(ecpm > 0 ? ecpm : 0.0);
		    } else if (loader.mediationLoader.isMultiBidding()) {
			bridge.setCpmLevel(bridge.bannerView.getECPMLevel());
		    }
		}
		loader.mediationLoader.notifyAdSuccess(bridge, bridge.mGMAd);
	    }
	    break;
	case 4:
	    AdLogger.log("onADReceive");
	    BannerAdHolder holder = (BannerAdHolder) target;
	    // While bannerView is set, every receive makes a new BannerAdItem and replaces the earlier
	    // one. With no view, the previous bannerAd, which may be null, is sent instead. The type 4
	    // click, close, exposure and leave callbacks read this bannerAd, so they are dropped until
	    // a receive has stored it.
	    if (holder.loadCallback != null) {
		UnifiedBannerView bannerView = holder.bannerView;
		if (bannerView != null) {
		    BannerAdItem item = new BannerAdItem();
		    item.bannerView = bannerView;
		    holder.bannerAd = item;
		}
		SparseArray<Object> bundle = new SparseArray<>();
		bundle.put(-99999987, 60008);
		bundle.put(-99999985, null);
		bundle.put(50005, holder.bannerAd);
		holder.loadCallback.apply(bundle);
	    }
	    break;
	default:
	    AdLogger.log("adn onADReceive");
	    InterstitialAdHolder interstitialHolder = (InterstitialAdHolder) target;
	    if (interstitialHolder.loadCallback != null) {
		// Unlike the banner path, the interstitial item is created once and reused on later
		// receives, so its eventCallback survives. The bundle passes the item under 50005 with
		// 60008, the same layout as the banner branch.
		if (interstitialHolder.adItem == null) {
		    UnifiedInterstitialAD unifiedAd = interstitialHolder.unifiedAd;
		    InterstitialAdItem item = new InterstitialAdItem();
		    item.unifiedAd = unifiedAd;
		    interstitialHolder.adItem = item;
		}
		SparseArray<Object> bundle = new SparseArray<>();
		bundle.put(-99999987, 60008);
		bundle.put(-99999985, null);
		bundle.put(50005, interstitialHolder.adItem);
		interstitialHolder.loadCallback.apply(bundle);
	    }
	    break;
	}
    }

    @Override
    public void onVideoCompleted() {
	// Type 2 ignores completion. Other types treat target as a NativeAdItem and send 60005 to its
	// eventCallback, skipping the send when that callback is null.
	switch (type) {
	case 2:
	    break;
	default:
	    AdLogger.log("onVideoCompleted");
	    NativeAdItem nativeItem = (NativeAdItem) target;
	    if (nativeItem.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60005, bundle, -99999987, -99999985, Void.class);
		nativeItem.eventCallback.apply(bundle);
	    }
	    break;
	}
    }

    @Override
    public void onADExposed() {
	// Type 7 and the default send the same 60009 bundle, one to a NativeAdItem and the other to a
	// NativeAdItemHolder. onADExposure also uses 60009 for its type 4 and interstitial paths.
	switch (type) {
	case 0:
	    NotifyingAdBridge notifier = (NotifyingAdBridge) target;
	    notifier.notifyOnShowAd();
	    break;
	case 7:
	    AdLogger.log("onADExposed");
	    NativeAdItem nativeItem = (NativeAdItem) target;
	    if (nativeItem.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60009, bundle, -99999987, -99999985, Void.class);
		nativeItem.eventCallback.apply(bundle);
	    }
	    break;
	default:
	    AdLogger.log("onADExposed");
	    NativeAdItemHolder holder = (NativeAdItemHolder) target;
	    if (holder.callback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60009, bundle, -99999987, -99999985, Void.class);
		holder.callback.apply(bundle);
	    }
	    break;
	}
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onADClicked() {
	// Type 1 sends 1009 to mGMAd. Types 4 and 9 send 60004 to the stored ad item's eventCallback
	// and drop the click if no item has been stored yet. Type 7 and the default leave click
	// handling to the target's own method.
	switch (type) {
	case 0:
	    NotifyingAdBridge notifier = (NotifyingAdBridge) target;
	    notifier.notifyOnClickAd();
	    break;
	case 1:
	    BannerAdBridge banner = (BannerAdBridge) target;
	    if (banner.mGMAd != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(1009, bundle, -99999987, -99999985, Void.class);
		banner.mGMAd.apply(bundle);
	    }
	    break;
	case 4:
	    AdLogger.log("onADClicked ");
	    BannerAdHolder bannerHolder = (BannerAdHolder) target;
	    if (bannerHolder.bannerAd != null && bannerHolder.bannerAd.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60004, bundle, -99999987, -99999985, Void.class);
		bannerHolder.bannerAd.eventCallback.apply(bundle);
	    }
	    break;
	case 7:
	    AdLogger.log("onADClicked");
	    NativeAdItem nativeItem = (NativeAdItem) target;
	    nativeItem.dispatchClick();
	    break;
	case 9:
	    AdLogger.log("onADClicked");
	    InterstitialAdHolder interstitialHolder = (InterstitialAdHolder) target;
	    if (interstitialHolder.adItem != null && interstitialHolder.adItem.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60004, bundle, -99999987, -99999985, Void.class);
		interstitialHolder.adItem.eventCallback.apply(bundle);
	    }
	    break;
	default:
	    AdLogger.log("onADClicked");
	    NativeAdItemHolder holder = (NativeAdItemHolder) target;
	    holder.handleVideoClick();
	    break;
	}
    }

    @Override
    public void onADLeftApplication() {
	// Uses the same receivers as onADClicked, with 1016 for the banner bridge and 60012 for the
	// banner and interstitial holders. Every type other than 1 and 4 is cast to
	// InterstitialAdHolder.
	switch (type) {
	case 1:
	    BannerAdBridge banner = (BannerAdBridge) target;
	    if (banner.mGMAd != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(1016, bundle, -99999987, -99999985, Void.class);
		banner.mGMAd.apply(bundle);
	    }
	    break;
	case 4:
	    AdLogger.log("onADLeftApplication ");
	    BannerAdHolder holder = (BannerAdHolder) target;
	    if (holder.bannerAd != null && holder.bannerAd.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60012, bundle, -99999987, -99999985, Void.class);
		holder.bannerAd.eventCallback.apply(bundle);
	    }
	    break;
	default:
	    AdLogger.log("onADLeftApplication");
	    InterstitialAdHolder interstitialHolder = (InterstitialAdHolder) target;
	    if (interstitialHolder.adItem != null && interstitialHolder.adItem.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60012, bundle, -99999987, -99999985, Void.class);
		interstitialHolder.adItem.eventCallback.apply(bundle);
	    }
	    break;
	}
    }

    @Override
    public void onADOpened() {
	// There is no switch: target is cast to InterstitialAdHolder for every type, so only adapters
	// built for interstitials may receive this call. It sends 60011 once onADReceive has stored an
	// item.
	AdLogger.log("onADOpened");
	InterstitialAdHolder holder = (InterstitialAdHolder) target;
	if (holder.adItem != null && holder.adItem.eventCallback != null) {
	    SparseArray<Object> bundle = new SparseArray<>();
	    com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60011, bundle, -99999987, -99999985, Void.class);
	    holder.adItem.eventCallback.apply(bundle);
	}
    }

    @Override
    public void onNoAD(AdError error) {
	// For type 1, a null error still produces a failure, with code -1 and a fixed fallback
	// message. The callbackHandled guard shared with onADReceive drops the failure if a result was
	// already sent.
	switch (type) {
	case 1:
	    BannerAdBridge bridge = (BannerAdBridge) target;
	    if (!bridge.callbackHandled) {
		bridge.callbackHandled = true;
		int code = -1;
		String msg = "位置错误";
		if (error != null) {
		    code = error.getErrorCode();
		    msg = error.getErrorMsg();
		}
		bridge.loader.mediationLoader.notifyAdFailed(code, msg);
	    }
	    break;
	// Type 4 and the default delegate to static notifyLoadFailed helpers on their holders. Types 6
	// and 9 build the failure bundle here, 60001 with the wrapped error under 50006, and skip it
	// when no loadCallback is set.
	case 4:
	    AdLogger.log("onNoAD adError = " + error);
	    BannerAdHolder bannerHolder = (BannerAdHolder) target;
	    BannerAdHolder.notifyLoadFailed(bannerHolder, error);
	    break;
	case 6:
	    AdLogger.log("onNoAD adError = " + error);
	    NativeAdHolder nativeHolder = (NativeAdHolder) target;
	    if (nativeHolder.loadCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		bundle.put(-99999987, 60001);
		bundle.put(-99999985, null);
		bundle.put(50006, new AdErrorWrapper(error));
		nativeHolder.loadCallback.apply(bundle);
	    }
	    break;
	case 9:
	    AdLogger.log("adnOnError adError = " + error);
	    InterstitialAdHolder holder = (InterstitialAdHolder) target;
	    if (holder.loadCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		bundle.put(-99999987, 60001);
		bundle.put(-99999985, null);
		bundle.put(50006, new AdErrorWrapper(error));
		holder.loadCallback.apply(bundle);
	    }
	    break;
	default:
	    AdLogger.log("onNoAD adError = " + error);
	    NativeAdListHolder listHolder = (NativeAdListHolder) target;
	    NativeAdListHolder.notifyLoadFailed(listHolder, error);
	    break;
	}
    }

    @Override
    public void onADClosed() {
	// Close sends 1014 to the banner bridge and 60006 to the banner and interstitial holders, each
	// skipped when its receiver is missing.
	switch (type) {
	case 1:
	    BannerAdBridge banner = (BannerAdBridge) target;
	    if (banner.mGMAd != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(1014, bundle, -99999987, -99999985, Void.class);
		banner.mGMAd.apply(bundle);
	    }
	    break;
	case 4:
	    AdLogger.log("onADClosed ");
	    BannerAdHolder holder = (BannerAdHolder) target;
	    if (holder.bannerAd != null && holder.bannerAd.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60006, bundle, -99999987, -99999985, Void.class);
		holder.bannerAd.eventCallback.apply(bundle);
	    }
	    break;
	default:
	    AdLogger.log("onADClose");
	    InterstitialAdHolder interstitialHolder = (InterstitialAdHolder) target;
	    if (interstitialHolder.adItem != null && interstitialHolder.adItem.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60006, bundle, -99999987, -99999985, Void.class);
		interstitialHolder.adItem.eventCallback.apply(bundle);
	    }
	    break;
	}
    }

    @Override
    public void onADExposure() {
	// Exposure sends 1008 to the banner bridge and 60009 elsewhere. onADExposed uses the same
	// 60009, so a consumer gets one code whichever listener reported the exposure.
	switch (type) {
	case 1:
	    BannerAdBridge banner = (BannerAdBridge) target;
	    if (banner.mGMAd != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(1008, bundle, -99999987, -99999985, Void.class);
		banner.mGMAd.apply(bundle);
	    }
	    break;
	case 4:
	    AdLogger.log("onADExposure ");
	    BannerAdHolder holder = (BannerAdHolder) target;
	    if (holder.bannerAd != null && holder.bannerAd.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60009, bundle, -99999987, -99999985, Void.class);
		holder.bannerAd.eventCallback.apply(bundle);
	    }
	    break;
	default:
	    AdLogger.log("onADExposure");
	    InterstitialAdHolder interstitialHolder = (InterstitialAdHolder) target;
	    if (interstitialHolder.adItem != null && interstitialHolder.adItem.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60009, bundle, -99999987, -99999985, Void.class);
		interstitialHolder.adItem.eventCallback.apply(bundle);
	    }
	    break;
	}
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onVideoInit() {
	// Only type 2 acts here, logging under the bridge's tag. With no default branch, every other
	// type returns without touching target.
	switch (type) {
	case 2:
	    VideoAdBridge bridge = (VideoAdBridge) target;
	    MediationApiLog.i(bridge.tag, "onVideoInit: ");
	    break;
	}
    }

    @Override
    public void onVideoReady() {
	switch (type) {
	case 2:
	    VideoAdBridge bridge = (VideoAdBridge) target;
	    MediationApiLog.i(bridge.tag, "onVideoReady");
	    break;
	}
    }

    @Override
    public void onVideoLoading() {
	switch (type) {
	case 2:
	    VideoAdBridge bridge = (VideoAdBridge) target;
	    MediationApiLog.i(bridge.tag, "onVideoLoading: ");
	    break;
	}
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
	// videoDuration is not used. As with the other logging-only video callbacks, only type 2
	// reacts.
	switch (type) {
	case 2:
	    VideoAdBridge bridge = (VideoAdBridge) target;
	    MediationApiLog.i(bridge.tag, "onVideoLoaded: ");
	    break;
	}
    }

    @Override
    public void onVideoStart() {
	// Start, pause and resume follow one pattern. Type 2 logs or ignores them, and other types
	// send 60018, 60019 or 60020 to the NativeAdItem's eventCallback.
	switch (type) {
	case 2:
	    VideoAdBridge bridge = (VideoAdBridge) target;
	    MediationApiLog.i(bridge.tag, "onVideoStart");
	    break;
	default:
	    AdLogger.log("onVideoStart");
	    NativeAdItem video = (NativeAdItem) target;
	    if (video.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60018, bundle, -99999987, -99999985, Void.class);
		video.eventCallback.apply(bundle);
	    }
	    break;
	}
    }

    @Override
    public void onVideoPause() {
	switch (type) {
	case 2:
	    break;
	default:
	    AdLogger.log("onVideoPause");
	    NativeAdItem video = (NativeAdItem) target;
	    if (video.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60019, bundle, -99999987, -99999985, Void.class);
		video.eventCallback.apply(bundle);
	    }
	    break;
	}
    }

    @Override
    public void onVideoResume() {
	switch (type) {
	case 2:
	    break;
	default:
	    AdLogger.log("onVideoResume");
	    NativeAdItem video = (NativeAdItem) target;
	    if (video.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60020, bundle, -99999987, -99999985, Void.class);
		video.eventCallback.apply(bundle);
	    }
	    break;
	}
    }

    @Override
    public void onVideoStop() {
	// Logging only, for type 2; any other type returns without reading target.
	switch (type) {
	case 2:
	    VideoAdBridge bridge = (VideoAdBridge) target;
	    MediationApiLog.i(bridge.tag, "onVideoStop");
	    break;
	}
    }

    @Override
    public void onVideoError(AdError error) {
	// The load-result bundles put null under -99999985, but this one puts there the same
	// Void.class that the a_2.o calls are given. The error goes under 50006, wrapped in
	// AdErrorWrapper.
	switch (type) {
	case 2:
	    break;
	default:
	    AdLogger.log("onVideoError adError = " + error);
	    NativeAdItem video = (NativeAdItem) target;
	    if (video.eventCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		bundle.put(-99999987, 60010);
		bundle.put(-99999985, Void.class);
		bundle.put(50006, new AdErrorWrapper(error));
		video.eventCallback.apply(bundle);
	    }
	    break;
	}
    }

    @Override
    public void onBufferUpdate(long position) {
	// type is ignored: target is always treated as a ProgressSession, and the position goes
	// straight to its tracker. onTimeUpdate and onPositionUpdate take the same step.
	ProgressSession session = (ProgressSession) target;
	session.tracker.update(session, position);
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoClicked() {
	// Type 2 only logs. Other types route the click to NativeAdItem.dispatchClick, the same call
	// onADClicked uses for type 7.
	switch (type) {
	case 2:
	    VideoAdBridge bridge = (VideoAdBridge) target;
	    MediationApiLog.i(bridge.tag, "onVideoClicked");
	    break;
	default:
	    AdLogger.log("onVideoCompleted");
	    NativeAdItem video = (NativeAdItem) target;
	    video.dispatchClick();
	    break;
	}
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> adList) {
	// Wraps each ad in a per-item object before reporting. When adList is null, no bundle is
	// applied at all, so the load callback hears neither success nor failure. An empty list is
	// sent as an empty result.
	switch (type) {
	case 6:
	    int nativeListSize = 0;
	    if (adList != null) {
		nativeListSize = adList.size();
	    }
	    AdLogger.log("onADLoaded native list = " + adList + " list.size = " + nativeListSize);
	    NativeAdHolder nativeHolder = (NativeAdHolder) target;
	    if (nativeHolder.loadCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		if (adList != null) {
		    // Each NativeAdItem starts not released and gets an AdEventRouter of type 29 pointing
		    // back at it. Three ads give three items, in adList order, sent under 50015 with
		    // 60000.
		    ArrayList<Object> list = new ArrayList<>(adList.size());
		    for (NativeUnifiedADData adData : adList) {
			NativeAdItem nativeAdItem = new NativeAdItem();
			nativeAdItem.released = false;
			nativeAdItem.callbackProxy = new AdEventRouter(nativeAdItem, 29);
			nativeAdItem.adData = adData;
			list.add(nativeAdItem);
		    }
		    bundle.put(50015, list);
		    bundle.put(-99999987, 60000);
		    bundle.put(-99999985, null);
		    nativeHolder.loadCallback.apply(bundle);
		}
	    }
	    break;
	default:
	    // Logs the list size the same way as the type 6 branch, but the target is a
	    // NativeAdListHolder and each ad becomes a NativeAdItemHolder.
	    int size = 0;
	    if (adList != null) {
		size = adList.size();
	    }
	    AdLogger.log("onADLoaded native list = " + adList + " list.size = " + size);
	    NativeAdListHolder holder = (NativeAdListHolder) target;
	    if (holder.loadCallback != null) {
		SparseArray<Object> bundle = new SparseArray<>();
		if (adList != null) {
		    ArrayList<Object> list = new ArrayList<>(adList.size());
		    for (NativeUnifiedADData adData : adList) {
			NativeAdItemHolder itemHolder = new NativeAdItemHolder();
			itemHolder.released = false;
			// Same wrapping for the list holder, with AdEventListener type 2 as the per-item
			// proxy; the list keeps the order of adList and is sent under key 50015 with success
			// code 60000.
			itemHolder.callbackProxy = new AdEventListener(itemHolder, 2);
			itemHolder.adData = adData;
			list.add(itemHolder);
		    }
		    bundle.put(50015, list);
		    bundle.put(-99999987, 60000);
		    bundle.put(-99999985, null);
		    holder.loadCallback.apply(bundle);
		}
	    }
	    break;
	}
    }

    @Override
    public void onTimeUpdate(long position) {
        // Same forwarding as onBufferUpdate, whatever the type.
        ProgressSession session = (ProgressSession) target;
        session.tracker.update(session, position);
    }

    @Override
    public void onPositionUpdate(long position) {
        // A third entry into the same tracker update. The tracker receives only the session and
        // the position, so it cannot tell which of the three callbacks supplied the position.
        ProgressSession session = (ProgressSession) target;
        session.tracker.update(session, position);
    }
}
