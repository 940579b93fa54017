/*
 * Shows saved works in a two-column grid and starts the actions on them. initData rebuilds
 * mWorksBeanList from the files that i_2.n returns for the folder built from p_2.b() and
 * "/work/video", and swaps view e in for the grid when there are none. It runs again on every
 * "jason.broadcast.makeSuccess" broadcast. The three tool buttons request a permission and then
 * open SelectPicActivity with a type code. Item clicks open PreviewActivity or a MoreDialog whose
 * WorksItemActionListener holds the bean and the row position. The receiver registered in initView
 * is unregistered in onDestroyView.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.p_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.PreviewActivity;
import flc.ast.adapter.MusicAlbumAdapter;
import flc.ast.bean.WorksBean;
import flc.ast.databinding.FragmentMusicBinding;
import flc.ast.dialog.MoreDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MusicFragment extends BaseNoModelFragment<FragmentMusicBinding> {

    private MusicAlbumAdapter mMusicAlbumAdapter;
    private List<WorksBean> mWorksBeanList;

    /**
     * Static accessors let the helper callbacks reach the adapter and the list; RenameFileCallback
     * uses the adapter to refresh one row.
     */
    public static MusicAlbumAdapter getMusicAlbumAdapter(MusicFragment fragment) {
        return fragment.mMusicAlbumAdapter;
    }

    public static List getWorksBeanList(MusicFragment fragment) {
        return fragment.mWorksBeanList;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_music;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.a);
        mWorksBeanList = new ArrayList<>();
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.f.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMusicAlbumAdapter = new MusicAlbumAdapter();
        mDataBinding.f.setAdapter(mMusicAlbumAdapter);
        // onItemClickCallback switches on these two ids; any other view id matches no case and
        // does nothing.
        mMusicAlbumAdapter.addChildClickViewIds(R.id.ivItemWorkCover, R.id.ivItemWorkMore);
        mMusicAlbumAdapter.setOnItemClickListener(this);
        mMusicAlbumAdapter.setOnItemChildClickListener(this);
        // Each delivery of this action reruns initData; the matching unregister is in
        // onDestroyView.
        BroadcastReceiverUtil.registerReceiver(mContext, broadcastReceiver, new IntentFilter("jason.broadcast.makeSuccess"));
    }

    @Override
    public void initData() {
        // Each reload rebuilds the list, so the broadcast does not duplicate rows.
        mWorksBeanList.clear();
        File dir = i_2.g(p_2.b() + "/work/video");
        List<File> fileList = i_2.n(dir, new h_2(), false);
        // With no files, view e replaces the grid, and the adapter still gets the cleared list so
        // that old rows are dropped.
        if (fileList.size() == 0) {
            mDataBinding.e.setVisibility(View.VISIBLE);
            mDataBinding.f.setVisibility(View.GONE);
            mMusicAlbumAdapter.setList(mWorksBeanList);
        } else {
            mDataBinding.e.setVisibility(View.GONE);
            mDataBinding.f.setVisibility(View.VISIBLE);
            for (File file : fileList) {
                // Each file becomes a bean built from its path, its name and the value i_2.k
                // returns for it.
                mWorksBeanList.add(new WorksBean(file.getPath(), file.getName(), i_2.k(file)));
            }
            mMusicAlbumAdapter.setList(mWorksBeanList);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The type codes are 9, 10 and 8 for the make, extract and split buttons;
            // SelectPicCallback stores the code in SelectPicActivity.selectType.
            case R.id.ivAudioMake:
                getPermission(9);
                break;
            case R.id.ivAudioExtract:
                getPermission(10);
                break;
            case R.id.ivAudioSplit:
                getPermission(8);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        WorksBean item = mMusicAlbumAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivItemWorkCover:
                // Both static fields are set before startActivity, so they are in place when
                // PreviewActivity starts.
                PreviewActivity.previewPath = item.getPath();
                PreviewActivity.previewType = 11;
                startActivity(PreviewActivity.class);
                break;
            case R.id.ivItemWorkMore:
                // The position travels with the bean so that a later rename can refresh exactly
                // this row.
                showMoreDialog(item, position);
                break;
        }
    }

    private void showMoreDialog(WorksBean worksBean, int position) {
        MoreDialog moreDialog = new MoreDialog(mContext);
        moreDialog.setListener(new WorksItemActionListener(this, worksBean, position));
        moreDialog.setType(13);
        moreDialog.show();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void getPermission(int type) {
        // Only a grant leads anywhere: SelectPicCallback overrides just onGranted, which carries
        // the type on to the activity.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(2131886306)).callback(new SelectPicCallback(this, type)).request();
    }

    /**
     * The intent's contents are ignored; any delivery of the registered action reloads the whole
     * list.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastReceiver != null) {
            BroadcastReceiverUtil.unregisterReceiver(mContext, broadcastReceiver);
        }
    }
}
