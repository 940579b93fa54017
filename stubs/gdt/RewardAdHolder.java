// Stand-in for GroMore's GDT rewarded ad holder (outside code).
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAdHolder {
    public Function<SparseArray<Object>, Object> eventCallback;
}
