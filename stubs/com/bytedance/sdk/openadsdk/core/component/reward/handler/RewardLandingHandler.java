// Stand-in for Pangle's Landing reward handler (outside code): accepts an ad offering kind 4.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardLandingHandler extends RewardHandler {
    public RewardLandingHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        super(activity, adMeta);
    }

    public static boolean canHandle(AdMeta adMeta) {
        return adMeta.has(4);
    }

    public static int getRewardType(AdMeta adMeta) {
        return 4;
    }
}
