// Stand-in for GroMore's adapter bridge that reports show and click (outside code): sends the
// show (1008) and click (1009) events to mGMAd, the codes the banner bridge sends for the same events.
package ads.callback;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2;

public class NotifyingAdBridge extends MediationBaseAdBridge {
    public void notifyOnShowAd() {
        send(1008);
    }

    public void notifyOnClickAd() {
        send(1009);
    }

    private void send(int code) {
        if (mGMAd != null) {
            SparseArray<Object> bundle = new SparseArray<>();
            a_2.o(code, bundle, -99999987, -99999985, Void.class);
            mGMAd.apply(bundle);
        }
    }
}
