package flc.ast.adapter;

import itemprovider.BoundItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class AudioSynthesisAdapter extends StkProviderMultiAdapter<AudioBean> {
    /**
     * The index, play time and duration start at 0 until assigned. The provider is handed this
     * adapter.
     */
    public int selectedIndex;
    public int playTime;
    public int duration;

    public AudioSynthesisAdapter() {
        addItemProvider(new BoundItemProvider(this, 1));
    }
}
