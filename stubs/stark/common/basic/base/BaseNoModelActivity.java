// Stand-in for the stark framework's BaseNoModelActivity (outside code): data-bound activity lifecycle.
package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.g_2;

public abstract class BaseNoModelActivity<VDB extends ViewDataBinding> extends BaseActivity {

    public VDB mDataBinding;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        g_2.i();
        super.onCreate(savedInstanceState);
        int layoutId = onCreate();
        mDataBinding = DataBindingUtil.setContentView(this, layoutId);
        mContext = this;
        initView();
        initData();
    }

    /** Returns the layout id of the screen. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();
}
