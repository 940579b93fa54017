// Stand-in for Pangle's reward/full-screen video activity (outside code).
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.app.Activity;

public class TTBaseVideoActivity extends Activity {
}
