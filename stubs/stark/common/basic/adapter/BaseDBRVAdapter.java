// Stand-in for the stark framework's BaseDBRVAdapter (outside code): a BRVAH adapter over data-binding holders.
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, VDB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<VDB>> {
    private final int layoutId;

    public BaseDBRVAdapter(int layoutId, int brVariableId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    /** Rows are inflated through data binding, so the holder finds its binding. */
    @Override
    protected BaseDataBindingHolder<VDB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseDataBindingHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
    }

    /** Subclasses fill the row themselves. */
    @Override
    protected void convert(BaseDataBindingHolder<VDB> holder, T item) {
    }
}
