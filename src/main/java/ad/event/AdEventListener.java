/*
 * Adapts many advertising SDK listener interfaces, a page-selection listener and a composite
 * PlaybackStep onto one object whose behaviour depends on the runtime type of `owner`. Each ad
 * callback casts `owner` to the holder type it expects and reads the holder's callback. If that
 * callback is set, it builds a SparseArray keyed by integers and passes it to `callback.apply`.
 * The `mode` field picks the owner type in the callbacks that several SDK interfaces share. The
 * PlaybackStep methods instead treat `owner` as an array of steps and combine their answers, with
 * Long.MIN_VALUE meaning "no value".
 */
package ad.event;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.beat.lib.core.OnPageSelectedListener;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectPhotoFragment;

import java.util.Map;

import callback.AdCallback;
import gdt.AdErrorWrapper;
import gdt.NativeAdItemHolder;
import playback.PlaybackStep;

/**
 * One instance serves exactly one role, fixed by the `owner` passed in. Calling a callback meant
 * for a different role fails with ClassCastException at that method's cast.
 */
public final class AdEventListener implements UnifiedInterstitialMediaListener, UnifiedInterstitialADListener, NativeADMediaListener, NativeExpressMediaListener, RewardVideoADListener, OnPageSelectedListener, PlaybackStep, AdCallback {
    /**
     * Checked only by the callbacks that several interfaces share: onVideoComplete, onVideoCached,
     * onVideoPause, onVideoStart, onVideoError, onVideoLoading and onVideoInit. In most of them 0
     * selects the first branch and every other value the default; in onVideoCached it is 1 that
     * selects the first branch.
     */
    public final int mode;

    /**
     * Depending on the method called, this must be an AdLoader, ReceiveAdHolder, RewardAdHolder,
     * NativeAdItemHolder, NativeAdHolder, SelectPhotoFragment or PlaybackStep[].
     */
    public final Object owner;

    /**
     * Nothing is validated here, so a wrong owner or mode only shows up when a callback later
     * casts `owner`.
     */
    public AdEventListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public long getMinDelay() {
        // The composite view of `owner`; an empty array yields Long.MIN_VALUE.
        PlaybackStep[] steps = (PlaybackStep[]) owner;
        long minDelay = Long.MAX_VALUE;
        for (PlaybackStep step : steps) {
            long delay = step.getMinDelay();
            // Long.MIN_VALUE means the step has no delay to report, so it must not win the
            // minimum.
            if (delay != Long.MIN_VALUE) {
                minDelay = Math.min(minDelay, delay);
            }
        }
        // No step reported a value, so the sentinel is passed on. For example, delays {30,
        // MIN_VALUE, 10} give 10, while {MIN_VALUE, MIN_VALUE} stay at MAX_VALUE and return
        // MIN_VALUE.
        if (minDelay == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minDelay;
    }

    @Override
    public void onPageSelected(int position, Object data) {
        SelectMediaEntity entity = (SelectMediaEntity) data;
        // The owner must be a SelectPhotoFragment whose host is a PictureSelectActivity. If the
        // fragment is detached, getActivity returns null and the call below throws
        // NullPointerException.
        PictureSelectActivity activity = ((PictureSelectActivity) ((SelectPhotoFragment) owner).getActivity());
        // The selected position is passed through unchanged. The entity cast above must still
        // succeed for this line to be reached.
        activity.goPreview(2, position);
    }

    private final void reset() {
    }


    private final void release() {
    }

    private final void pause() {
    }

    private final void resume() {
    }

    private final void cancel() {
    }

    private final void stop() {
    }

    @Override
    public boolean isLoading() {
        // Stops at the first step that is loading. An empty array returns false.
        PlaybackStep[] steps = (PlaybackStep[]) owner;
        for (PlaybackStep step : steps) {
            if (step.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 广告关闭时回调
     */
    @Override
    public void onADClose() {
        logging.Logger.log("adn onADClose");
        // Show-phase events go to the AdLoader's showHolder rather than to the loader. If either
        // the holder or its callback is null, the event is only logged.
        ShowAdHolder holder = ((AdLoader) owner).showHolder;
        if (holder != null && holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            // The empty map is handed to the helper with value 60006 and keys -99999987 and
            // -99999985. Whatever the helper leaves in it is what the show callback receives.
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60006, resultMap, -99999987, -99999985, Void.class);
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 广告点击时回调
     */
    @Override
    public void onADClick() {
        logging.Logger.log("adn onADClick");
        ShowAdHolder holder = ((AdLoader) owner).showHolder;
        if (holder != null && holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            // Same shape as onADClose; only the value 60004 differs.
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60004, resultMap, -99999987, -99999985, Void.class);
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 广告显示时回调
     */
    @Override
    public void onADShow() {
        logging.Logger.log("adn onADShow");
        ShowAdHolder holder = ((AdLoader) owner).showHolder;
        if (holder != null && holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            // Same shape as onADClose, with value 60002.
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60002, resultMap, -99999987, -99999985, Void.class);
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 广告加载完毕回调
     */
    @Override
    public void onADLoad() {
        logging.Logger.log("adn onADLoad");
        // Load results are reported on the loader's own callback, not on the showHolder used by
        // the display events above.
        AdLoader loader = (AdLoader) owner;
        if (loader.callback != null) {

            // Runs before the callback, so the receiver already sees the loader marked as loaded.
            // It is skipped entirely when no callback is set.
            loader.markLoaded();
            SparseArray<Object> resultMap = new SparseArray<Object>();
            // Filled inline rather than through the helper: 60000 under -99999987, null under
            // -99999985, and the showHolder under 50005 so the receiver gets the holder to show
            // from.
            resultMap.put(-99999987, 60000);
            resultMap.put(-99999985, null);
            resultMap.put(50005, loader.showHolder);
            loader.callback.apply(resultMap);
        }

    }

    /**
     * 广告错误时回调
     */
    @Override
    public void onError(AdError adError) {
        logging.Logger.log("adnOnError adError = " + adError);
        // The error path does not call markLoaded.
        AdLoader loader = (AdLoader) owner;
        if (loader.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            resultMap.put(-99999987, 60001);
            resultMap.put(-99999985, null);
            // The SDK error is wrapped in AdErrorWrapper and stored under 50006, the key the load
            // path leaves unused.
            resultMap.put(50006, new AdErrorWrapper(adError));
            loader.callback.apply(resultMap);
        }

    }

    /**
     * 广告数据接收成功回调
     */
    @Override
    public void onADReceive() {
        logging.Logger.log("adn onADReceive");
        // In this role the owner is a ReceiveAdHolder, which reports its own load and hands its
        // rewardHolder under 50005.
        ReceiveAdHolder holder = (ReceiveAdHolder) owner;
        if (holder.callback != null) {
            // Marked before apply, as in onADLoad; skipped when no callback is set.
            holder.markLoaded();
            SparseArray<Object> resultMap = new SparseArray<Object>();
            resultMap.put(-99999987, 60008);
            resultMap.put(-99999985, null);
            resultMap.put(50005, holder.rewardHolder);
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 没有广告时回调
     */
    @Override
    public void onNoAD(AdError adError) {
        logging.Logger.log("adnOnError adError = " + adError);
        ReceiveAdHolder holder = (ReceiveAdHolder) owner;
        // Mirrors onError, including the value 60001, but on the ReceiveAdHolder.
        if (holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            resultMap.put(-99999987, 60001);
            resultMap.put(-99999985, null);
            resultMap.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 目标页打开
     */
    @Override
    public void onADOpened() {
    }

    /**
     * 广告曝光时回调
     */
    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposure() {
        logging.Logger.log("onADExposure");
        // Reaches the reward holder through the ReceiveAdHolder owner. Events after loading go to
        // rewardHolder's callback, not the receiver's.
        RewardAdHolder holder = ((ReceiveAdHolder) owner).rewardHolder;
        if (holder != null && holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            // Value 60009 with the same keys as the other show events.
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60009, resultMap, -99999987, -99999985, Void.class);
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 渲染失败后回调
     */
    @Override
    public void onRenderFail() {

    }

    /**
     * 渲染成功后回调
     */
    @Override
    public void onRenderSuccess() {

    }

    /**
     * 广告页面被关闭
     */
    @Override
    public void onADClosed() {
        logging.Logger.log("onADClose");
        // Same path as onADExposure, with value 60006, the same value onADClose uses for the
        // AdLoader role.
        RewardAdHolder holder = ((ReceiveAdHolder) owner).rewardHolder;
        if (holder != null && holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60006, resultMap, -99999987, -99999985, Void.class);
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 广告点击时回调
     */
    @Override
    public void onADClicked() {
        logging.Logger.log("onADClicked");
        RewardAdHolder holder = ((ReceiveAdHolder) owner).rewardHolder;
        if (holder != null && holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            // Value 60004, matching onADClick in the AdLoader role.
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60004, resultMap, -99999987, -99999985, Void.class);
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 应用进入后台时回调
     */
    @Override
    public void onADLeftApplication() {
    }

    /**
     * 视频播放完成后回调
     */
    @Override
    public void onVideoComplete() {

        // Mode 0 means the owner is the RewardAdHolder itself. Any other mode means an AdLoader,
        // whose showHolder gets the event. Both branches send value 60005.
        switch (mode) {
            case 0:
                logging.Logger.log("onVideoComplete");
                RewardAdHolder holder = (RewardAdHolder) owner;
                if (holder.callback != null) {
                    SparseArray<Object> resultMap = new SparseArray<Object>();
                    com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60005, resultMap, -99999987, -99999985, Void.class);
                    holder.callback.apply(resultMap);
                }
                break;
            default:
                logging.Logger.log("adn onVideoComplete");
                ShowAdHolder showAdHolder = ((AdLoader) owner).showHolder;
                if (showAdHolder != null && showAdHolder.callback != null) {
                    SparseArray<Object> resultMap = new SparseArray<Object>();
                    com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60005, resultMap, -99999987, -99999985, Void.class);
                    showAdHolder.callback.apply(resultMap);
                }
                break;
        }

    }

    /**
     * 视频播放完成后回调
     */
    @Override
    public void onVideoCompleted() {
        logging.Logger.log("onVideoCompleted");
        // There is no mode switch here, so the owner must always be a NativeAdItemHolder.
        NativeAdItemHolder holder = (NativeAdItemHolder) owner;
        if (holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60005, resultMap, -99999987, -99999985, Void.class);
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 视频加载完成后回调
     */
    @Override
    public void onVideoCached() {

        // Mode 1 reports on a ReceiveAdHolder, any other mode on an AdLoader. Both mark loaded
        // before apply and send value 60003 with the relevant holder under 50005.
        switch (mode) {
            case 1:
                logging.Logger.log("adn onVideoCached");
                ReceiveAdHolder holder = (ReceiveAdHolder) owner;
                if (holder.callback != null) {
                    holder.markLoaded();
                    SparseArray<Object> resultMap = new SparseArray<Object>();
                    resultMap.put(-99999987, 60003);
                    resultMap.put(-99999985, null);
                    resultMap.put(50005, holder.rewardHolder);
                    holder.callback.apply(resultMap);
                }
                break;
            default:
                logging.Logger.log("adn onVideoCached");
                AdLoader loader = (AdLoader) owner;
                if (loader.callback != null) {
                    loader.markLoaded();
                    SparseArray<Object> resultMap = new SparseArray<Object>();
                    resultMap.put(-99999987, 60003);
                    resultMap.put(-99999985, null);
                    resultMap.put(50005, loader.showHolder);
                    loader.callback.apply(resultMap);
                }
                break;
        }

    }

    /**
     * 视频恢复播放时回调
     */
    @Override
    public void onVideoResume() {
        logging.Logger.log("onVideoResume");
        // Value 60020 on the NativeAdItemHolder callback.
        NativeAdItemHolder holder = (NativeAdItemHolder) owner;
        if (holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60020, resultMap, -99999987, -99999985, Void.class);
            holder.callback.apply(resultMap);
        }

    }

    /**
     * 视频播放暂停时回调
     */
    @Override
    public void onVideoPause() {

        // Mode 0 ignores pause; other modes report value 60019 to a NativeAdItemHolder.
        switch (mode) {
            case 0:
                break;
            default:
                logging.Logger.log("onVideoPause");
                NativeAdItemHolder nativeAdItemHolder = (NativeAdItemHolder) owner;
                if (nativeAdItemHolder.callback != null) {
                    SparseArray<Object> resultMap = new SparseArray<Object>();
                    com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60019, resultMap, -99999987, -99999985, Void.class);
                    nativeAdItemHolder.callback.apply(resultMap);
                }
                break;
        }

    }

    /**
     * 广告页面关闭
     */
    @Override
    public void onVideoPageClose() {
    }

    /**
     * 广告页面打开
     */
    @Override
    public void onVideoPageOpen() {
    }

    /**
     * 视频可以开始播放时回调
     */
    @Override
    public void onVideoReady() {
    }

    /**
     * 视频开始播放时回调
     */
    @Override
    public void onVideoStart() {

        // Mode 0 ignores start; other modes report value 60018 to a NativeAdItemHolder.
        switch (mode) {
            case 0:
                break;
            default:
                logging.Logger.log("onVideoStart");
                NativeAdItemHolder nativeAdItemHolder = (NativeAdItemHolder) owner;
                if (nativeAdItemHolder.callback != null) {
                    SparseArray<Object> resultMap = new SparseArray<Object>();
                    com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60018, resultMap, -99999987, -99999985, Void.class);
                    nativeAdItemHolder.callback.apply(resultMap);
                }
                break;
        }

    }

    /**
     * 视频正在开始加载时回调
     */
    @Override
    public void onVideoLoading() {

        // Both branches are empty, so this callback has no effect in any mode.
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }

    }

    /**
     * 视频停止播放时回调
     */
    @Override
    public void onVideoStop() {
    }

    /**
     * 视频初始化完成后回调
     */
    @Override
    public void onVideoInit() {
        // As with onVideoLoading, neither branch does anything.
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * 视频加载完成时回调
     */
    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    @Override
    public void onReward(Map<String, Object> map) {

        com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.x("adn onReward map = ", map);
        // Rewards follow the show path of an AdLoader owner.
        ShowAdHolder holder = ((AdLoader) owner).showHolder;
        if (holder != null && holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60007, resultMap, -99999987, -99999985, Void.class);
            // Added after the helper has filled the map, so the SDK's reward map travels under
            // 50010 alongside the helper's entries.
            resultMap.put(50010, map);
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 视频出错时回调
     */
    @Override
    public void onVideoError(AdError adError) {
        // Mode 0 reports to a RewardAdHolder, any other mode to a NativeAdItemHolder. Unlike the
        // load paths, Void.class rather than null is stored under -99999985.
        switch (mode) {
            case 0:
                logging.Logger.log("onVideoError adError = " + adError);
                RewardAdHolder holder = (RewardAdHolder) owner;
                if (holder.callback != null) {
                    SparseArray<Object> resultMap = new SparseArray<Object>();
                    resultMap.put(-99999987, 60010);
                    resultMap.put(-99999985, Void.class);
                    resultMap.put(50006, new AdErrorWrapper(adError));
                    holder.callback.apply(resultMap);
                }
                break;
            default:
                logging.Logger.log("onVideoError adError = " + adError);
                NativeAdItemHolder itemHolder = (NativeAdItemHolder) owner;
                if (itemHolder.callback != null) {
                    SparseArray<Object> resultMap = new SparseArray<Object>();
                    resultMap.put(-99999987, 60010);
                    resultMap.put(-99999985, Void.class);
                    resultMap.put(50006, new AdErrorWrapper(adError));
                    itemHolder.callback.apply(resultMap);
                }
                break;
        }
    }

    /**
     * 视频点击时回调
     */
    @Override
    public void onVideoClicked() {
        logging.Logger.log("onVideoCompleted");
        ((NativeAdItemHolder) owner).handleVideoClick();
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        logging.Logger.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        // The express-view overloads expect a NativeAdHolder owner, a different type from the
        // NativeAdItemHolder used by the one-argument video callbacks.
        NativeAdHolder holder = (NativeAdHolder) owner;
        if (holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            resultMap.put(-99999987, 60010);
            resultMap.put(-99999985, Void.class);
            resultMap.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(resultMap);
        }


    }

    /**
     * Of the express-view video events, only error and complete are forwarded; this and the
     * following overloads do nothing.
     */
    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        logging.Logger.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        // Value 60005, the same completion value the other roles use.
        NativeAdHolder holder = (NativeAdHolder) owner;
        if (holder.callback != null) {
            SparseArray<Object> resultMap = new SparseArray<Object>();
            com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2.o(60005, resultMap, -99999987, -99999985, Void.class);
            holder.callback.apply(resultMap);
        }
    }

    /**
     * 视频可以开始播放时回调
     */
    @Override
    public void onVideoReady(long videoDuration) {
    }

    /**
     * Drains the child steps up to presentationTimeUs and returns true if any step reported
     * progress in any pass.
     */
    @Override
    public boolean drainUntil(long presentationTimeUs) {
        boolean fed = false;
        boolean stepFed;
        // keep feeding the steps until none of them makes progress
        do {
            // Recomputed on every pass because draining moves each step's next delay.
            final long minDelay = getMinDelay();
            if (minDelay == Long.MIN_VALUE) {
                // Once no step has a delay left, the loop ends. On the first pass this returns
                // false.
                return fed;
            }
            PlaybackStep[] steps = (PlaybackStep[]) owner;
            stepFed = false;
            for (PlaybackStep step : steps) {
                long stepMinDelay = step.getMinDelay();
                // A step is drained if it holds the overall minimum or is already due. For
                // example, with presentationTimeUs 50 and delays 10, 40 and 70, the steps at 10
                // and 40 are drained and the one at 70 waits.
                if (stepMinDelay == minDelay
                        || stepMinDelay != Long.MIN_VALUE && stepMinDelay <= presentationTimeUs) {
                    // The non-short-circuit |= means every selected step is drained, even after an
                    // earlier one reported progress.
                    stepFed |= step.drainUntil(presentationTimeUs);
                }
            }
            fed |= stepFed;
        } while (stepFed);
        return fed;
    }

    @Override
    public long getMinDuration() {
        // Same reduction as getMinDelay: MIN_VALUE entries are ignored, and if none remain the
        // result is MIN_VALUE.
        PlaybackStep[] steps = (PlaybackStep[]) owner;
        long minDuration = Long.MAX_VALUE;
        for (PlaybackStep step : steps) {
            long duration = step.getMinDuration();
            if (duration != Long.MIN_VALUE) {
                minDuration = Math.min(minDuration, duration);
            }
        }
        if (minDuration == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minDuration;
    }

    @Override
    public void seekTo(long positionUs) {
        // Forwarded to every step in array order, with no aggregation or early exit.
        PlaybackStep[] steps = (PlaybackStep[]) owner;
        for (PlaybackStep step : steps) {
            step.seekTo(positionUs);
        }
    }

}
