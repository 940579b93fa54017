/*
 * Shows BeatSoundType items in the item_timbre layout, writing each type's name into timbreText.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.beat.lib.core.BeatSoundType;

import flc.ast.R;
import flc.ast.databinding.ItemTimbreBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TimbreAdapter extends BaseDBRVAdapter<BeatSoundType, ItemTimbreBinding>
{
    public TimbreAdapter() {
        super(R.layout.item_timbre, 0);
    }

    /**
     * The base convert runs first; item must be non-null, since getName is called on it directly.
     */
    @Override public void convert(BaseDataBindingHolder holder, BeatSoundType item) {
        super.convert(holder, item);
        ((ItemTimbreBinding) holder.getDataBinding()).timbreText.setText(item.getName());
    }
}
