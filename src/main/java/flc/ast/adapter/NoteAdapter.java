/*
 * Shows Integer items in the item_note layout by writing each value as text into noteText.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemNoteBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class NoteAdapter extends BaseDBRVAdapter<Integer, ItemNoteBinding>
{
    public NoteAdapter() {
        super(R.layout.item_note, 0);
    }

    /**
     * The string concatenation turns a null item into the text "null" instead of throwing.
     */
    @Override public void convert(BaseDataBindingHolder holder, Integer item) {
        super.convert(holder, item);
        ((ItemNoteBinding) holder.getDataBinding()).noteText.setText("" + item);
    }
}
