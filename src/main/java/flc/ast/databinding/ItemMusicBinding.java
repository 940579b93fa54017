package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with no view fields; the item provider finds its views by id.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {

    /**
     * Forwards all three arguments unchanged; the caller chooses the local field count.
     */
    public ItemMusicBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
