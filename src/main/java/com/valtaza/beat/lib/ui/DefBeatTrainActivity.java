/*
 * Activity that runs one rhythm training level and moves through a difficulty's level list.
 * initView reads the "mode" and "pos" extras, picks the list for that mode and gives the chosen
 * BeatTrainBean to the BeatTrainView. When the view reports a percentage, showBeatTrainRetDialog
 * shows the reused result dialog. Retry reloads mPlayingBean, and next needs at least 60 percent
 * before nextLevel advances the index within the same list. start builds the intent these extras
 * come from.
 */
package com.valtaza.beat.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.T_2;
import com.valtaza.beat.lib.R;
import com.valtaza.beat.lib.core.BeatTrainBean;
import com.valtaza.beat.lib.core.BeatTrainDataProvider;
import com.valtaza.beat.lib.databinding.ActivityBeatDefTrainBinding;

import java.util.List;

import listener.BeatTrainRetListener;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class DefBeatTrainActivity extends BaseNoModelActivity<ActivityBeatDefTrainBinding> {

    /**
     * Difficulty codes passed in the "mode" extra; getData treats any value other than 2 or 3 as
     * simple.
     */
    public static final int MODE_SIMPLE = 1;
    public static final int MODE_MIDDLE = 2;
    public static final int MODE_HARD = 3;

    private int mode = MODE_SIMPLE;
    /**
     * Zero-based index into the current mode's list, seeded from the "pos" extra.
     */
    private int mPlayingIdx = 0;
    /**
     * 正在训练的项
     */
    BeatTrainBean mPlayingBean;

    /**
     * Created on the first result and reused afterwards, so its listener is attached only once.
     */
    BeatTrainRetDialog trainRetDialog;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_beat_def_train;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", MODE_SIMPLE);
        mPlayingIdx = intent.getIntExtra("pos", 0);

        // List.get throws if "pos" is outside the chosen list.
        BeatTrainBean beatTrainBean = getData(mode).get(mPlayingIdx);
        mDataBinding.beatTrainView.setBeatTrainBean(beatTrainBean);
        // Kept so a retry can reload the same level.
        mPlayingBean = beatTrainBean;

        // The view calls back with the score percentage, which opens the result dialog.
        mDataBinding.beatTrainView.setListener(this::showBeatTrainRetDialog);
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
    }

    private List<BeatTrainBean> getData(int mode) {
        if (mode == MODE_MIDDLE) {
            return BeatTrainDataProvider.getMiddle();
        } else if (mode == MODE_HARD) {
            return BeatTrainDataProvider.getHard();
        }
        return BeatTrainDataProvider.getSimple();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    final void nextLevel() {
        // The index moves before the bounds check; with 5 levels and index 4 it becomes 5, which
        // is past the end.
        mPlayingIdx++;
        List<BeatTrainBean> list = getData(mode);
        if (mPlayingIdx >= list.size()) {
            // Passes a string resource to T_2.a and returns without changing the bean.
            T_2.a(getString(2131886706));
            return;
        }
        BeatTrainBean bean = list.get(mPlayingIdx);
        mPlayingBean = bean;
        mDataBinding.beatTrainView.setBeatTrainBean(bean);
    }

    public final void showBeatTrainRetDialog(int percent) {
        // The listener below reads the percent stored in the dialog, not the value passed to this
        // method.
        if (trainRetDialog == null) {
            trainRetDialog = new BeatTrainRetDialog(this);
            trainRetDialog.setListener(new BeatTrainRetListener() {
                @Override
                public void onRetryTrain() {
                    mDataBinding.beatTrainView.setBeatTrainBean(mPlayingBean);
                }

                @Override
                public void onNextTrain(int percent) {
                    // 正确率低于60%时不能进入下一关
                    if (trainRetDialog.getPercent() < 60) {
                        T_2.a(getString(2131886148));
                        return;
                    }

                    trainRetDialog.dismiss();
                    nextLevel();
                }
            });
        }
        // Setting the percent before show refreshes the text of a reused dialog.
        trainRetDialog.setPercent(percent);
        trainRetDialog.show();
    }


    /**
     * level is the zero-based index into the mode's list, and mode is one of the MODE_ constants.
     */
    public static void start(Context context, int level, int mode) {
        Intent intent = IntentUtil.getIntent(context, DefBeatTrainActivity.class);
        intent.putExtra("pos", level);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }
}
