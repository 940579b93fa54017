/*
 * Non-cancelable dialog that shows a score percentage with retry and next buttons and forwards
 * clicks to a BeatTrainRetListener. The percentage lives in a field so it can be set before or
 * after the views exist: setPercent updates the text only when the binding is present, and
 * initView copies the stored value once it is.
 */
package com.valtaza.beat.lib.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.beat.lib.R;
import com.valtaza.beat.lib.databinding.DialogBeatTrainRetBinding;

import listener.BeatTrainRetListener;

import stark.common.basic.base.BaseSmartDialog;

public class BeatTrainRetDialog extends BaseSmartDialog<DialogBeatTrainRetBinding> {

    private int percent;
    private BeatTrainRetListener listener;


    public BeatTrainRetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.tvRetry.setOnClickListener(this::onRetryClick);
        mDataBinding.tvNext.setOnClickListener(this::onNextClick);
        // initView may run after setPercent, so the stored value is applied here; a percent of 75
        // shows as "75%".
        mDataBinding.tvPercent.setText(percent + "%");
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_beat_train_ret;
    }


    private void onRetryClick(View view) {
        // The dialog closes before the listener runs, so the retry starts with the dialog already
        // gone.
        dismiss();

        if (listener != null) {
            listener.onRetryTrain();
        }
    }


    private void onNextClick(View view) {
        // The dialog stays open here; the listener decides whether to dismiss it, which lets it
        // refuse the next level.
        if (listener != null) {
            listener.onNextTrain(percent);
        }
    }


    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
        // Before the view is inflated mDataBinding is null, so only the field is updated and
        // initView shows it later.
        if (mDataBinding != null) {
            mDataBinding.tvPercent.setText(percent + "%");
        }
    }

    public void setListener(BeatTrainRetListener listener) {
        this.listener = listener;
    }
}
