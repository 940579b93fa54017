// Stand-in for Pangle's Banner reward handler (outside code): accepts an ad offering kind 8.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardBannerHandler extends RewardHandler {
    public RewardBannerHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        super(activity, adMeta);
    }

    public static boolean canHandle(AdMeta adMeta) {
        return adMeta.has(8);
    }

    public static int getRewardType(AdMeta adMeta) {
        return 8;
    }
}
