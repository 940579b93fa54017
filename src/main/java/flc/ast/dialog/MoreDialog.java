/*
 * Bottom-anchored menu dialog of actions that closes on any handled tap and forwards the choice to
 * a MoreListener. Before the view is built, the caller picks a mode with setType, which initView
 * uses to show or hide four of the options. onClick then maps the tapped view's id to a single
 * listener call. Without a listener the menu still closes, but nothing else happens.
 */
package flc.ast.dialog;

import listener.MoreListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogMoreBinding;

import stark.common.basic.base.BaseSmartDialog;

// 更多弹框
public class MoreDialog extends BaseSmartDialog<DialogMoreBinding> implements View.OnClickListener {

    /**
     * Mode read by initView. Values other than 12 and 13 fall through the switch and leave the
     * four option views as the layout defines them.
     */
    private int currentType;

    private MoreListener listener;

    public MoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    public void initView(View view) {
        switch (currentType) {
            case 12:
                mDataBinding.removeView.setVisibility(View.VISIBLE);
                mDataBinding.insertView.setVisibility(View.VISIBLE);
                mDataBinding.spaceView.setVisibility(View.VISIBLE);
                mDataBinding.doubleView.setVisibility(View.VISIBLE);
                break;
            case 13:
                mDataBinding.removeView.setVisibility(View.GONE);
                mDataBinding.insertView.setVisibility(View.GONE);
                mDataBinding.spaceView.setVisibility(View.GONE);
                mDataBinding.doubleView.setVisibility(View.GONE);
                break;
        }

        // All eight views get this handler in either mode. The four views hidden in mode 13 keep
        // their listener, but views marked GONE are not laid out and cannot be tapped.
        mDataBinding.closeView.setOnClickListener(this);
        mDataBinding.removeView.setOnClickListener(this);
        mDataBinding.insertView.setOnClickListener(this);
        mDataBinding.spaceView.setOnClickListener(this);
        mDataBinding.doubleView.setOnClickListener(this);
        mDataBinding.importView.setOnClickListener(this);
        mDataBinding.exportView.setOnClickListener(this);
        mDataBinding.settingView.setOnClickListener(this);
    }

    public void setType(int type) {
        //12显示全部选项，13隐藏其中四项
        this.currentType = type;
    }

    public void setListener(MoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        //对点击事件作出相应的响应
        int viewId = v.getId();
        // Close only dismisses. Every other matched id dismisses first and then, if a listener is
        // set, calls exactly one MoreListener method, so the callback runs with the menu already
        // closed. An id that matches no branch leaves the dialog open.
        if (viewId == 2131362348) {//关闭
            dismiss();
        } else if (viewId == 2131363551) {
            dismiss();
            if (listener != null) {
                listener.onSpeed();
            }
        } else if (viewId == 2131363552) {
            dismiss();
            if (listener != null) {
                listener.onFormatConvert();
            }
        } else if (viewId == 2131363553) {
            dismiss();
            if (listener != null) {
                listener.onSynthesis();
            }
        } else if (viewId == 2131363554) {
            dismiss();
            if (listener != null) {
                listener.onTailor();
            }
        } else if (viewId == 2131363555) {
            dismiss();
            if (listener != null) {
                listener.onRename();
            }
        } else if (viewId == 2131363556) {
            dismiss();
            if (listener != null) {
                listener.onCopy();
            }
        } else if (viewId == 2131363550) {
            dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        }
    }
}
