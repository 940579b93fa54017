// Stand-in for GroMore's GDT reward video loader (outside code).
package ad.event;

import android.util.SparseArray;

import java.util.function.Function;

public class AdLoader {
    public Function<SparseArray<Object>, Object> callback;
    public ShowAdHolder showHolder;
    public boolean loaded;

    public void markLoaded() {
        loaded = true;
    }
}
