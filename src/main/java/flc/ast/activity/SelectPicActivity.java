/*
 * Lets the user check pictures in a three-column grid and passes the checked paths to one of three
 * movie screens. initView must create mSelectPicAdapter before initData starts the asynchronous
 * load that fills it. Each tap toggles the checked flag of one item. Confirm gathers the checked
 * paths and stores them in a static list on the screen chosen by selectType, then starts that
 * screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.databinding.ActivitySelectPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Grid of device pictures with multiple selection; confirm hands the chosen paths to the movie
 * screen named by selectType: 8 music, 9 transition, 10 filter.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    /**
     * Callers set this before starting the screen.
     */
    public static int selectType;
    private SelectPicAdapter mSelectPicAdapter;

    /**
     * Returns null until initView has created the adapter.
     */
    public static SelectPicAdapter getSelectPicAdapter(SelectPicActivity activity) {
        return activity.mSelectPicAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectPicAdapter = new SelectPicAdapter();
        mDataBinding.recyclerView.setAdapter(mSelectPicAdapter);
        mSelectPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Pictures load asynchronously into the adapter through this callback.
        RxUtil.create(new SelectPicLoadCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSelectPicBack) {
            finish();
        } else if (v.getId() == R.id.tvSelectPicConfirm) {
            // Paths follow grid order, not tap order: checking item 5 and then item 2 gives [path
            // of 2, path of 5].
            List<String> paths = new ArrayList<>();
            for (SelectMediaEntity entity : mSelectPicAdapter.getData()) {
                if (entity.isChecked()) {
                    paths.add(entity.getPath());
                }
            }
            // Confirming with nothing chosen shows a message and opens nothing.
            if (paths.isEmpty()) {
                T_2.b(R.string.select_pic_first);
                return;
            }
            // The list is set before the screen is started. With selectType 9 and two checked
            // pictures, TransitionActivity.transitionList receives those two paths. A selectType
            // other than 8, 9 or 10 matches no case, so confirm then opens nothing and shows no
            // message.
            switch (selectType) {
                case 8:
                    MusicActivity.musicList = paths;
                    startActivity(MusicActivity.class);
                    break;
                case 9:
                    TransitionActivity.transitionList = paths;
                    startActivity(TransitionActivity.class);
                    break;
                case 10:
                    FilterActivity.filterList = paths;
                    startActivity(FilterActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = mSelectPicAdapter.getItem(position);
        // Tapping the same item twice leaves it unchecked, and only that row is redrawn.
        entity.setChecked(!entity.isChecked());
        mSelectPicAdapter.notifyItemChanged(position);
    }
}
