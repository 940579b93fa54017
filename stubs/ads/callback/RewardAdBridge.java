// Stand-in for GroMore's GDT full-screen/reward video adapter bridge (outside code).
package ads.callback;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class RewardAdBridge extends MediationBaseAdBridge {
}
