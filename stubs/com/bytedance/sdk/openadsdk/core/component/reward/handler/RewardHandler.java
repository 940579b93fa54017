// Stand-in for Pangle's reward handler base (outside code): the activity and ad one handler serves.
package com.bytedance.sdk.openadsdk.core.component.reward.handler;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;

public class RewardHandler {
    public final TTBaseVideoActivity activity;
    public final AdMeta adMeta;

    public RewardHandler(TTBaseVideoActivity activity, AdMeta adMeta) {
        this.activity = activity;
        this.adMeta = adMeta;
    }
}
