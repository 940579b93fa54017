// Stand-in for Pangle's EndCard reward handler (outside code): accepts an ad offering kind 2.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardEndCardHandler extends RewardHandler {
    public RewardEndCardHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        super(activity, adMeta);
    }

    public static boolean canHandle(AdMeta adMeta) {
        return adMeta.has(2);
    }

    public static int getRewardType(AdMeta adMeta) {
        return 2;
    }
}
