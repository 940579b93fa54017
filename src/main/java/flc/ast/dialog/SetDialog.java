/*
 * Bottom-anchored dialog with two toggles, flash and vibration, that edits local copies and
 * commits them together. The caller seeds both with setFlashLamp and setVibration before the view
 * is built. Each tap flips one flag along with its text view's selected state, and only confirm
 * copies both flags into the metronome fragment's beat settings.
 */
package flc.ast.dialog;

import listener.FlashVibrateListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogSetBinding;
import flc.ast.fragment.MetronomeFragment;
import flc.ast.fragment.MetronomeOptionsListener;

import stark.common.basic.base.BaseSmartDialog;

// 设置对话框
public class SetDialog extends BaseSmartDialog<DialogSetBinding> implements View.OnClickListener {

    private boolean hasOpenFlash;//闪光灯开关
    private boolean hasOpenVibrate;//振动开关

    private FlashVibrateListener listener;

    public SetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set;
    }

    @Override
    public void initView(View view) {
        // 控件 + 数据 初始化
        mDataBinding.firstTextView.setSelected(hasOpenFlash);
        mDataBinding.secondTextView.setSelected(hasOpenVibrate);

        mDataBinding.firstImageView.setOnClickListener(this);
        mDataBinding.secondImageView.setOnClickListener(this);

        mDataBinding.firstTextView.setOnClickListener(this);
        mDataBinding.secondTextView.setOnClickListener(this);

    }

    public void setFlashLamp(boolean hasOpen) {
        this.hasOpenFlash = hasOpen;
    }

    public void setVibration(boolean hasOpen) {
        this.hasOpenVibrate = hasOpen;
    }

    public void setListener(FlashVibrateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Close writes nothing to the settings, but any toggles already made stay in the two
        // fields.
        if (viewId == 2131362378) {//关闭
            dismiss();
        } else if (viewId == 2131362379) {//确认
            dismiss();
            // Confirm needs a listener, which is cast to MetronomeOptionsListener to reach its
            // fragment. Both flags are written even if only one was toggled.
            if (listener != null) {
                MetronomeFragment fragment = ((MetronomeOptionsListener) listener).fragment;
                MetronomeFragment.getBeatSettingManager(fragment).setOpenFlash(hasOpenFlash);
                MetronomeFragment.getBeatSettingManager(fragment).setOpenVibrate(hasOpenVibrate);
            }
        } else if (viewId == 2131363583) {//切换闪光灯开关
            hasOpenFlash = !hasOpenFlash;//取反
            mDataBinding.firstTextView.setSelected(hasOpenFlash);//刷新选中状态
        } else if (viewId == 2131363584) {//切换振动开关
            hasOpenVibrate = !hasOpenVibrate;//取反
            mDataBinding.secondTextView.setSelected(hasOpenVibrate);//刷新选中状态
        }
    }
}
