// Stand-in for GroMore's GDT express native ad item (outside code).
package ad.event;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
