/*
 * Loads local media passing 1 off the main thread, keeps only entries that pass a file check, and
 * shows either the empty-state text or the list in the activity's adapter.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.i_2;
import com.valtaza.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mediaquery.LocalMediaLoader;

import stark.common.basic.utils.RxUtil;

public final class SelectPicLoadCallback implements RxUtil.Callback
{
    public final SelectPicActivity activity;

    public SelectPicLoadCallback(SelectPicActivity activity) {
        this.activity = activity;
    }

    @Override public void doBackground(ObservableEmitter emitter) {
        // The same list is filtered in place and then emitted, so no copy is made.
        ArrayList<SelectMediaEntity> data = LocalMediaLoader.loadMedia(activity.mContext, 1);
        // drop entries whose file is missing
        for (int i = 0; i < data.size(); i++) {
            File file = i_2.g(data.get(i).getPath());
            if (file == null || !file.exists() || !file.isFile()) {
                // The post-decrement removes at i and then steps back, so the element that shifted
                // into i is checked next; [X missing, Y missing, Z] ends as [Z].
                data.remove(i--);
            }
        }
        emitter.onNext(data);
    }

    @Override public void accept(Object result) {
        List<SelectMediaEntity> list = (List<SelectMediaEntity>) result;
        // A null or empty result shows textView and hides recyclerView; otherwise the reverse, and
        // the list goes to the adapter.
        if (list == null || list.size() == 0) {
            activity.mDataBinding.textView.setVisibility(View.VISIBLE);
            activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.textView.setVisibility(View.GONE);
            activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            SelectPicActivity.getSelectPicAdapter(activity).setList(list);
        }
    }
}
