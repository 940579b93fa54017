/*
 * Lists WorksBean rows through one ItemProviderByType built with 2, passing 2 to the base
 * constructor.
 */
package flc.ast.adapter;

import itemprovider.ItemProviderByType;

import flc.ast.bean.WorksBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MusicAlbumAdapter extends StkProviderMultiAdapter<WorksBean>
{
    public MusicAlbumAdapter() {
        super(2);
        addItemProvider(new ItemProviderByType(2));
    }
}
