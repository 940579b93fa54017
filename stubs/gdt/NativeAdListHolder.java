// Stand-in for GroMore's GDT native list loader holder (outside code).
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeAdListHolder {
    public Function<SparseArray<Object>, Object> loadCallback;

    /** No ad: sends 60001 with the wrapped error under 50006 to the load callback. */
    public static void notifyLoadFailed(NativeAdListHolder holder, AdError error) {
        if (holder.loadCallback != null) {
            SparseArray<Object> bundle = new SparseArray<>();
            bundle.put(-99999987, 60001);
            bundle.put(-99999985, null);
            bundle.put(50006, new AdErrorWrapper(error));
            holder.loadCallback.apply(bundle);
        }
    }
}
