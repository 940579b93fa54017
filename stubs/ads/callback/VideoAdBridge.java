// Stand-in for GroMore's GDT video adapter bridge (outside code).
package ads.callback;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class VideoAdBridge extends MediationBaseAdBridge {
    public String tag;
}
