package flc.ast.adapter;

import itemprovider.BoundItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class AudioSynthesisAdapter extends StkProviderMultiAdapter<AudioBean> {
    /**
     * Both indices start at 0 until assigned. The provider is handed this adapter.
     */
    public int pendingIndex;
    public int selectedIndex;

    public AudioSynthesisAdapter() {
        addItemProvider(new BoundItemProvider(this, 1));
    }
}
