/*
 * Lists TransitionBean rows through one ItemProviderByType built with 6, passing 5 to the base
 * constructor.
 */
package flc.ast.adapter;

import itemprovider.ItemProviderByType;

import flc.ast.bean.TransitionBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TransitionAdapter extends StkProviderMultiAdapter<TransitionBean>
{
    public TransitionAdapter() {
        super(5);
        addItemProvider(new ItemProviderByType(6));
    }
}
