package flc.ast.adapter;

import itemprovider.ItemProviderByType;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity>
{
    public SelectPicAdapter() {
        // Passes 3 to the parent unchanged; the single row provider is registered right after.
        super(3);
        // Rows come from a single provider built with 4.
        addItemProvider(new ItemProviderByType(4));
    }
}
