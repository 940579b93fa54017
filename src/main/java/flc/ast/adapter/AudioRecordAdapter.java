package flc.ast.adapter;

import itemprovider.BoundItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class AudioRecordAdapter extends StkProviderMultiAdapter<AudioBean> {
    /**
     * Play state, play time and duration of the playing row; all start at 0 until assigned. The
     * provider is handed this adapter.
     */
    public int state;
    public int curTime;
    public int duration;

    public AudioRecordAdapter() {
        addItemProvider(new BoundItemProvider(this, 0));
    }
}
