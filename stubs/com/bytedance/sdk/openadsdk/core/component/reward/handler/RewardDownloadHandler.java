// Stand-in for Pangle's Download reward handler (outside code): accepts an ad offering kind 5.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardDownloadHandler extends RewardHandler {
    public RewardDownloadHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        super(activity, adMeta);
    }

    public static boolean canHandle(AdMeta adMeta) {
        return adMeta.has(5);
    }

    public static int getRewardType(AdMeta adMeta) {
        return 5;
    }
}
