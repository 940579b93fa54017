/*
 * Loads the audio list off the main thread, drops entries whose file check fails, then shows the
 * empty-state text or hands the list to the activity's adapter.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.i_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class AudioLoadTask implements RxUtil.Callback
{
    public final SelectAudioActivity activity;

    public AudioLoadTask(SelectAudioActivity activity) {
        this.activity = activity;
    }

    @Override public void doBackground(ObservableEmitter emitter) {
        List<AudioBean> list = MediaLoader.loadAudio();
        // drop entries whose file is missing
        for (int i = 0; i < list.size(); i++) {
            File file = i_2.g(list.get(i).getPath());
            if (file == null || !file.exists() || !file.isFile()) {
                list.remove(i);
                // Stepping i back after a removal rechecks the element that shifted into slot i:
                // with [A missing, B], A is removed, i becomes -1 then 0, so B is checked.
                i--;
            }
        }
        emitter.onNext(list);
    }

    @Override public void accept(Object data) {
        List<AudioBean> list = (List<AudioBean>) data;
        // A null or empty list shows textView and hides recyclerView; otherwise the reverse.
        if (list == null || list.size() == 0) {
            activity.mDataBinding.textView.setVisibility(View.VISIBLE);
            activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.textView.setVisibility(View.GONE);
            activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            SelectAudioActivity.getSelectAudioAdapter(activity).setList(list);
        }
    }
}
