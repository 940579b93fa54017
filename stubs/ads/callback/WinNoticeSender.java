// Stand-in for GroMore's GDT bidding bridge (outside code): tells the ad its winning price.
package ads.callback;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class WinNoticeSender extends MediationBaseAdBridge {
    public Notifier notifier;

    /** The GDT ad that takes the bidding result. */
    public interface Notifier {
        void sendWinNotification(int price);
    }
}
