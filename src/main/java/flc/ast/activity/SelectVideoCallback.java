/*
 * Loads local media of kind 2 in the background and keeps only existing regular files whose path
 * ends with "mp4". It then emits the list. accept shows either the empty-state text or the filled
 * list.
 */
package flc.ast.activity;

import android.view.View;

import mediaquery.LocalMediaLoader;

import com.valtaza.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectVideoCallback implements RxUtil.Callback {
    public final SelectVideoActivity activity;

    public SelectVideoCallback(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List list = LocalMediaLoader.loadMedia(this.activity.mContext, 2);
        for (int i = 0; i < list.size(); i++) {
            File file = com.blankj.utilcode.util.i_2.g(((SelectMediaEntity) list.get(i)).getPath());
            if (file == null || !file.exists() || !file.isFile() || !((SelectMediaEntity) list.get(i)).getPath().endsWith("mp4")) {
                // After a removal the next item moves into slot i, so i is stepped back to check
                // that item too.
                list.remove(i);
                i--;
            }
        }
        // The list is emitted once, after filtering.
        emitter.onNext(list);
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        // An empty or null list shows textView and hides recyclerView.
        if (list == null || list.size() == 0) {
            activity.mDataBinding.textView.setVisibility(View.VISIBLE);
            activity.mDataBinding.recyclerView.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.textView.setVisibility(View.GONE);
        activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
        // The adapter gets the filtered list in place of its current data.
        SelectVideoActivity.getSelectVideoAdapter(activity).setList(list);
    }
}
