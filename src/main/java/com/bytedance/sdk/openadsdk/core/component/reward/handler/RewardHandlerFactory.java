/*
 * Picks how a rewarded ad is handled by asking a fixed, ordered chain of handler classes whether
 * each can take the given ad metadata, stopping at the first that accepts. resolveRewardType maps
 * that first match to an int reward type, and createRewardHandler builds the matching handler
 * object bound to the hosting activity. Both methods are static and share no state.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardHandlerFactory {

    // Returns the reward type of the first handler that accepts the ad, or -1 if none does.
    public static int resolveRewardType(AdMeta adMeta) {
        // Order decides the result when several handlers accept the same ad: if both the playable
        // and fallback handlers accept, the playable handler's type is returned. Moving a check
        // changes which type wins.
        if (RewardPlayableHandler.canHandle(adMeta)) {
            return RewardPlayableHandler.getRewardType(adMeta);
        }
        if (RewardEndCardHandler.canHandle(adMeta)) {
            return RewardEndCardHandler.getRewardType(adMeta);
        }
        if (RewardWebHandler.canHandle(adMeta)) {
            return RewardWebHandler.getRewardType(adMeta);
        }
        if (RewardLandingHandler.canHandle(adMeta)) {
            return RewardLandingHandler.getRewardType(adMeta);
        }
        if (RewardDownloadHandler.canHandle(adMeta)) {
            return RewardDownloadHandler.getRewardType(adMeta);
        }
        if (RewardImageHandler.canHandle(adMeta)) {
            return RewardImageHandler.getRewardType(adMeta);
        }
        if (RewardFullScreenHandler.canHandle(adMeta)) {
            return RewardFullScreenHandler.getRewardType(adMeta);
        }
        if (RewardBannerHandler.canHandle(adMeta)) {
            return RewardBannerHandler.getRewardType(adMeta);
        }
        if (RewardFallbackHandler.canHandle(adMeta)) {
            return RewardFallbackHandler.getRewardType(adMeta);
        }
        // Reached only when all nine handlers, fallback included, reject the ad, so -1 tells the
        // caller no handler applies.
        return -1;
    }

    public static RewardHandler createRewardHandler(TTBaseVideoActivity rewardFullVideoActivity, AdMeta adMeta) {
        // This check is the only one that also takes the activity, and it runs before all the
        // others, so the video handler wins over any other handler that accepts the same ad.
        // resolveRewardType has no matching step.
        if (RewardVideoHandler.canHandle(rewardFullVideoActivity, adMeta)) {
            return new RewardVideoHandler(rewardFullVideoActivity, adMeta);
        }
        // The rest follow resolveRewardType's order, so the handler matches the reward type.
        if (RewardPlayableHandler.canHandle(adMeta)) {
            return new RewardPlayableHandler(rewardFullVideoActivity, adMeta);
        }
        if (RewardEndCardHandler.canHandle(adMeta)) {
            return new RewardEndCardHandler(rewardFullVideoActivity, adMeta);
        }
        if (RewardWebHandler.canHandle(adMeta)) {
            return new RewardWebHandler(rewardFullVideoActivity, adMeta);
        }
        if (RewardLandingHandler.canHandle(adMeta)) {
            return new RewardLandingHandler(rewardFullVideoActivity, adMeta);
        }
        if (RewardDownloadHandler.canHandle(adMeta)) {
            return new RewardDownloadHandler(rewardFullVideoActivity, adMeta);
        }
        if (RewardImageHandler.canHandle(adMeta)) {
            return new RewardImageHandler(rewardFullVideoActivity, adMeta);
        }
        if (RewardFullScreenHandler.canHandle(adMeta)) {
            return new RewardFullScreenHandler(rewardFullVideoActivity, adMeta);
        }
        if (RewardBannerHandler.canHandle(adMeta)) {
            return new RewardBannerHandler(rewardFullVideoActivity, adMeta);
        }
        if (RewardFallbackHandler.canHandle(adMeta)) {
            return new RewardFallbackHandler(rewardFullVideoActivity, adMeta);
        }
        // Null when no handler accepts, so callers must check the result before using it.
        return null;
    }
}
