/*
 * Lists FilterItem rows through one ItemProviderByType built with 0, passing 1 to the
 * StkProviderMultiAdapter constructor.
 */
package flc.ast.adapter;

import itemprovider.ItemProviderByType;

import com.valtaza.pmu.bean.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AlbumFilterAdapter extends StkProviderMultiAdapter<FilterItem>
{
    public AlbumFilterAdapter() {
        super(1);
        addItemProvider(new ItemProviderByType(0));
    }
}
