// Stand-in for GroMore's GDT native ad item (outside code): one loaded native ad, its media listener
// and its event callback.
package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class NativeAdItem {
    public boolean released;
    public NativeADMediaListener callbackProxy;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> eventCallback;

    /** A click: sends 60004 to the event callback. */
    public void dispatchClick() {
        if (eventCallback != null) {
            SparseArray<Object> bundle = new SparseArray<>();
            a_2.o(60004, bundle, -99999987, -99999985, Void.class);
            eventCallback.apply(bundle);
        }
    }
}
