// Stand-in for Pangle's video reward handler (outside code): accepts an ad offering kind 0 shown in an activity.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardVideoHandler extends RewardHandler {
    public RewardVideoHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        super(activity, adMeta);
    }

    public static boolean canHandle(TTBaseVideoActivity activity, AdMeta adMeta) {
        return activity != null && adMeta.has(0);
    }
}
