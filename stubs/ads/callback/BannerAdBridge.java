// Stand-in for GroMore's GDT banner adapter bridge (outside code).
package ads.callback;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerAdBridge extends MediationBaseAdBridge {
    public boolean callbackHandled;
    public UnifiedBannerView bannerView;
    public BannerAdLoader loader;
}
