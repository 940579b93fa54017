/*
 * Drives the home tab's entry buttons. initView routes six text views' clicks to onClickCallback,
 * which requests a media permission and passes a callback that opens the next screen once access
 * is granted. The audio entries share getAudioPermission, while the video entry requests its own
 * permission name with its own description.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import flc.ast.R;
import flc.ast.activity.AudioRecordActivity;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The home tab: trim, merge, convert format and change speed pick an audio file first, video to
 * audio picks a video, and my audio lists the saved files. Each entry asks permission first.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Gives the event proxy the activity and this tab's fragmentEventContainer; nothing else
        // here touches that view.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.fragmentEventContainer);
        mDataBinding.tvHomeTrim.setOnClickListener(this);
        mDataBinding.tvHomeMerge.setOnClickListener(this);
        mDataBinding.tvHomeFormat.setOnClickListener(this);
        mDataBinding.tvHomeSpeed.setOnClickListener(this);
        mDataBinding.tvHomeExtract.setOnClickListener(this);
        mDataBinding.tvHomeRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // The numbers reach SelectAudioActivity.selectType once permission is granted.
        switch (v.getId()) {
            case R.id.tvHomeTrim:
                // Type 3 is never passed from here: trim, merge, format and speed use 1, 2, 4 and
                // 5.
                getAudioPermission(new SelectAudioCallback(this, 1));
                break;
            case R.id.tvHomeMerge:
                getAudioPermission(new SelectAudioCallback(this, 2));
                break;
            case R.id.tvHomeFormat:
                getAudioPermission(new SelectAudioCallback(this, 4));
                break;
            case R.id.tvHomeSpeed:
                getAudioPermission(new SelectAudioCallback(this, 5));
                break;
            case R.id.tvHomeExtract:
                // Uses a library permission name rather than a Manifest constant, and
                // SelectVideoCallback receives the outcome.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_permission_desc_video)).callback(new SelectVideoCallback(this)).request();
                break;
            case R.id.tvHomeRecord:
                // The anonymous callback overrides only onGranted, so recording opens only after
                // audio access is granted.
                getAudioPermission(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(AudioRecordActivity.class);
                    }
                });
                break;
        }
    }

    private void getAudioPermission(StkPermissionHelper.ACallback callback) {
        // The description string is passed along so the helper can explain the request to the
        // user.
        StkPermissionHelper.permission(Manifest.permission.READ_MEDIA_AUDIO).reqPermissionDesc(getString(R.string.req_permission_desc_audio)).callback(callback).request();
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
