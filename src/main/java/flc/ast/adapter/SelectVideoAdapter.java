/*
 * Lists SelectMediaEntity rows through one ItemProviderByType built with 5, passing 3 to the base
 * constructor.
 */
package flc.ast.adapter;

import itemprovider.ItemProviderByType;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity>
{
    public SelectVideoAdapter() {
        super(3);
        addItemProvider(new ItemProviderByType(5));
    }
}
