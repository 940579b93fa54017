/*
 * Holds one static SparseArray mapping index 0 to "_all", filled once at class load.
 */
package app.track;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray keys = new SparseArray(1);

    static {
        keys.put(0, "_all");
    }
}
