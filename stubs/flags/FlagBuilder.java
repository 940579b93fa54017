// Replacement for ExoPlayer's FlagSet.Builder: collects int flags.
package flags;

import android.util.SparseBooleanArray;

public class FlagBuilder {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    /**
     * Returns nothing, unlike ExoPlayer's FlagSet.Builder, whose add returns the builder for
     * chaining.
     */
    public void add(int flag) {
        flags.append(flag, true);
    }
}
