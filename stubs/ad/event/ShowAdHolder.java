// Stand-in for GroMore's GDT reward video show holder (outside code).
package ad.event;

import android.util.SparseArray;

import java.util.function.Function;

public class ShowAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
