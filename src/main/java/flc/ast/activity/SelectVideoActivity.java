/*
 * Shows media items in a three-column grid filled by SelectVideoCallback, keeps one item checked,
 * and remembers that item's path. The confirm button stops while no path is chosen; otherwise it
 * opens a SaveDialog whose listener is an ActivityActionCallback with code 5. Static accessors
 * expose the path and adapter to other classes.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivitySelectVideoBinding;
import flc.ast.dialog.SaveDialog;

import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    /**
     * Index of the checked item. It starts at 0, so the first tap unchecks row 0 whether or not
     * that row was checked.
     */
    private int tmpPos;
    private String mSelectPath;
    private SelectVideoAdapter mSelectVideoAdapter;

    public static String getSelectPath(SelectVideoActivity activity) {
        return activity.mSelectPath;
    }

    public static SelectVideoAdapter getSelectVideoAdapter(SelectVideoActivity activity) {
        return activity.mSelectVideoAdapter;
    }

    @Override
    public int onCreate() {
        return 2131558464;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.recyclerView.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new SelectVideoCallback(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131362374) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == 2131362375) {
            // TextUtils.isEmpty covers both null, before any tap, and an empty path.
            if (TextUtils.isEmpty(mSelectPath)) {
                T_2.b(2131886771);
                return;
            }
            SaveDialog saveDialog = new SaveDialog(mContext);
            saveDialog.setListener(new ActivityActionCallback(this, 5));
            saveDialog.setType(14);
            saveDialog.show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity mediaEntity = mSelectVideoAdapter.getItem(position);
        // The old item is unchecked before the new one is checked. Tapping the current item again
        // therefore leaves it checked.
        mSelectVideoAdapter.getItem(tmpPos).setChecked(false);
        mediaEntity.setChecked(true);
        mSelectVideoAdapter.notifyDataSetChanged();
        tmpPos = position;
        // The path saved here is what the confirm button checks and what getSelectPath returns.
        mSelectPath = mediaEntity.getPath();
    }
}
