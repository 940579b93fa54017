// Stand-in for GroMore's GDT native loader holder (outside code).
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdHolder {
    public Function<SparseArray<Object>, Object> loadCallback;
}
