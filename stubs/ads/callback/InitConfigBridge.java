// Stand-in for GroMore's GDT adapter init holder (outside code).
package ads.callback;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class InitConfigBridge {
    public MediationInitConfig initConfig;
}
