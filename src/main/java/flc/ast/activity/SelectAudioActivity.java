/*
 * Lists audio items loaded by AudioLoadTask and routes the tapped item according to the static
 * selectType. For types 1, 2, 4 and 5 it stores the item and the value 6 in the target screen's
 * static fields, then starts that screen. For type 6 it returns the item to the caller as the
 * "audioData" extra with RESULT_OK and closes.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectAudioAdapter;
import flc.ast.databinding.ActivitySelectAudioBinding;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public class SelectAudioActivity extends BaseAc<ActivitySelectAudioBinding> {

    /**
     * Must be set before this screen starts. Any value without a case, such as 3, makes a tap do
     * nothing.
     */
    public static int selectType;
    private SelectAudioAdapter mSelectAudioAdapter;

    /**
     * Lets other classes reach the private adapter.
     */
    public static SelectAudioAdapter getSelectAudioAdapter(SelectAudioActivity activity) {
        return activity.mSelectAudioAdapter;
    }

    @Override
    public int onCreate() {
        return 2131558462;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mDataBinding.imageView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectAudioAdapter = new SelectAudioAdapter();
        mDataBinding.recyclerView.setAdapter(mSelectAudioAdapter);
        mSelectAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new AudioLoadTask(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back image is handled. Unlike the other screens, there is no fall-through to
        // super.onClick.
        if (id == R.id.imageView) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AudioBean audioBean = mSelectAudioAdapter.getItem(position);
        switch (selectType) {
            case 1:
                // The statics are set before startActivity because the target reads them during
                // its own setup, as FormatConvertActivity does in initView.
                AudioTailorActivity.audioTailorBean = audioBean;
                AudioTailorActivity.audioTailorType = 6;
                startActivity(AudioTailorActivity.class);
                break;
            case 2:
                AudioSynthesisActivity.audioSynthesisBean = audioBean;
                AudioSynthesisActivity.audioSynthesisType = 6;
                startActivity(AudioSynthesisActivity.class);
                break;
            case 4:
                FormatConvertActivity.formatConvertBean = audioBean;
                FormatConvertActivity.formatConvertType = 6;
                startActivity(FormatConvertActivity.class);
                break;
            case 5:
                AudioSpeedActivity.audioSpeedBean = audioBean;
                AudioSpeedActivity.audioSpeedType = 6;
                startActivity(AudioSpeedActivity.class);
                break;
            case 6:
                // Used when this screen was opened for a result. The caller receives the bean in
                // the "audioData" extra.
                Intent intent = new Intent();
                intent.putExtra("audioData", audioBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
