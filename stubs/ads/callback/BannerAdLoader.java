// Stand-in for GroMore's GDT banner loader (outside code): its mediation side, which hears load results.
package ads.callback;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

public class BannerAdLoader {
    public MediationLoader mediationLoader;

    public interface MediationLoader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(MediationBaseAdBridge bridge, Function<SparseArray<Object>, Object> gmAd);

        void notifyAdFailed(int code, String msg);
    }
}
