/*
 * Lists AudioBean rows through one ItemProviderByType built with 3, using the no-argument base
 * constructor.
 */
package flc.ast.adapter;

import itemprovider.ItemProviderByType;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class SelectAudioAdapter extends StkProviderMultiAdapter<AudioBean>
{
    public SelectAudioAdapter() {
        addItemProvider(new ItemProviderByType(3));
    }
}
