// Stand-in for Pangle's Web reward handler (outside code): accepts an ad offering kind 3.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardWebHandler extends RewardHandler {
    public RewardWebHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        super(activity, adMeta);
    }

    public static boolean canHandle(AdMeta adMeta) {
        return adMeta.has(3);
    }

    public static int getRewardType(AdMeta adMeta) {
        return 3;
    }
}
