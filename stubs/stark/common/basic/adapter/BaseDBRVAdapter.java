// Stand-in for the stark framework's BaseDBRVAdapter (outside code): a BRVAH adapter over data-binding holders.
package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, VDB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<VDB>> {

    public BaseDBRVAdapter(int layoutId, int brVariableId) {
        super(layoutId);
    }

    /** Subclasses fill the row themselves. */
    @Override
    protected void convert(BaseDataBindingHolder<VDB> holder, T item) {
    }
}
