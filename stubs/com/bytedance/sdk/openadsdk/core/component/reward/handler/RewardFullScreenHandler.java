// Stand-in for Pangle's FullScreen reward handler (outside code): accepts an ad offering kind 7.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardFullScreenHandler extends RewardHandler {
    public RewardFullScreenHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        super(activity, adMeta);
    }

    public static boolean canHandle(AdMeta adMeta) {
        return adMeta.has(7);
    }

    public static int getRewardType(AdMeta adMeta) {
        return 7;
    }
}
