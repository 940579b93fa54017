/*
 * Lists MusicBean rows through one ItemProviderByType built with 1, passing 1 to the base
 * constructor.
 */
package flc.ast.adapter;

import itemprovider.ItemProviderByType;

import flc.ast.bean.MusicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MusicAdapter extends StkProviderMultiAdapter<MusicBean>
{
    public MusicAdapter() {
        super(1);
        addItemProvider(new ItemProviderByType(1));
    }
}
