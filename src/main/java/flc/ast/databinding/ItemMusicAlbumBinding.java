/*
 * Abstract binding that holds one StkLinearLayout reference, annotated NonNull and assigned once
 * in the constructor. It starts the ViewDataBinding base with the component passed as Object and
 * zero local fields, so no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemMusicAlbumBinding extends ViewDataBinding {

    @NonNull
    public final StkLinearLayout albumLayout;

    public ItemMusicAlbumBinding(DataBindingComponent _bindingComponent, View _root
, StkLinearLayout albumLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.albumLayout = albumLayout;
    }

}
