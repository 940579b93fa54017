// Stand-in for Pangle's Image reward handler (outside code): accepts an ad offering kind 6.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardImageHandler extends RewardHandler {
    public RewardImageHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        super(activity, adMeta);
    }

    public static boolean canHandle(AdMeta adMeta) {
        return adMeta.has(6);
    }

    public static int getRewardType(AdMeta adMeta) {
        return 6;
    }
}
