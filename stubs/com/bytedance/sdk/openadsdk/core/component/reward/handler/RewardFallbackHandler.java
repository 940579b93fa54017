// Stand-in for Pangle's Fallback reward handler (outside code): accepts an ad offering kind 9.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardFallbackHandler extends RewardHandler {
    public RewardFallbackHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        super(activity, adMeta);
    }

    public static boolean canHandle(AdMeta adMeta) {
        return adMeta.has(9);
    }

    public static int getRewardType(AdMeta adMeta) {
        return 9;
    }
}
