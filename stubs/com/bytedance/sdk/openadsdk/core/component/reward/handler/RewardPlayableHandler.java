// Stand-in for Pangle's Playable reward handler (outside code): accepts an ad offering kind 1.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardPlayableHandler extends RewardHandler {
    public RewardPlayableHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        super(activity, adMeta);
    }

    public static boolean canHandle(AdMeta adMeta) {
        return adMeta.has(1);
    }

    public static int getRewardType(AdMeta adMeta) {
        return 1;
    }
}
