/*
 * Routes view clicks to onClickCallback, and both item and item-child clicks of BaseQuickAdapter
 * lists to the one onItemClickCallback. Subclasses override only these two empty hooks. The hooks
 * fire only after the screen is set as the listener on its views and adapters.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens. Clicks go to onClickCallback, and item and item-child clicks of the
 * adapters go to onItemClickCallback.
 */
public abstract class BaseAc<VDB extends ViewDataBinding> extends BaseNoModelActivity<VDB>
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Hands the screen's container to the ad slot.
     */
    public void getStartEvent1(View container) {
        // The cast requires container to be a ViewGroup; any other View throws ClassCastException.
        EventStatProxy.getInstance().statEvent1(this, (ViewGroup) container);
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks share the item hook, so a subclass tells them apart by the clicked view.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
