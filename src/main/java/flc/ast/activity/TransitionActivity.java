/*
 * Previews a photo movie from the static transitionList and lets the user pick one of five
 * transition styles in a five-column grid. initView creates and attaches the MoviePresenter.
 * initData builds the style list, marks the first style, and sets its movie type before handing
 * the photos to the presenter. Tapping a style moves the single selection and changes the
 * presenter's type. Saving calls saveMovie with ActivityActionCallback code 6, and the preparing
 * callbacks show and dismiss a dialog.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.render.GLTextureView;

import flc.ast.BaseAc;
import flc.ast.adapter.TransitionAdapter;
import flc.ast.bean.TransitionBean;
import flc.ast.databinding.ActivityTransitionBinding;

import java.util.ArrayList;
import java.util.List;

public class TransitionActivity extends BaseAc<ActivityTransitionBinding> implements com.valtaza.pmu.IMovieView {

    /**
     * The launching screen must fill this before start. initData passes it to the presenter's
     * setPhotos.
     */
    public static List<String> transitionList;
    private TransitionAdapter mTransitionAdapter;
    private List<TransitionBean> mTransitionBeanList;
    /**
     * Index of the selected style. It starts at 0, matching the THAW entry that getTransitionData
     * marks.
     */
    private int tmpTransitionPos;
    private com.valtaza.pmu.MoviePresenter mMoviePresenter;

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public int onCreate() {
        return 2131558466;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);

        mTransitionBeanList = new ArrayList<>();
        tmpTransitionPos = 0;

        if (mMoviePresenter == null) {
            mMoviePresenter = new com.valtaza.pmu.MoviePresenter(mContext, this);
        }
        mMoviePresenter.attach(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTransitionAdapter = new TransitionAdapter();
        mDataBinding.recyclerView.setAdapter(mTransitionAdapter);
        mTransitionAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTransitionData();
        // getTransitionData runs first, so the presenter already has a movie type when it receives
        // the photos.
        mMoviePresenter.setPhotos(transitionList);
    }

    @Override
    public void onPreparingPhoto(float percent) {
        // Each progress call shows the dialog again until prepared or error dismisses it.
        showDialog(getString(2131886109));
    }

    @Override
    public void onPreparedPhoto(int code, int count) {
        dismissDialog();
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131362391) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == 2131362392) {
            mMoviePresenter.saveMovie(new ActivityActionCallback(this, 6));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TransitionBean transitionBean = mTransitionAdapter.getItem(position);
        // The old style is cleared before the new one is set, so exactly one stays selected, even
        // when the same cell is tapped twice.
        mTransitionAdapter.getItem(tmpTransitionPos).setSelected(false);
        transitionBean.setSelected(true);
        tmpTransitionPos = position;
        mTransitionAdapter.notifyDataSetChanged();

        // The presenter gets the tapped style's PhotoMovieType, which becomes the transition used
        // by the preview.
        mMoviePresenter.setMovieType(transitionBean.getType());
    }

    private void getTransitionData() {
        // Indices 0 to 4 are read, so the array needs at least five titles.
        String[] titleArray = getResources().getStringArray(2130903044);

        mTransitionBeanList.add(new TransitionBean(2131231983, PhotoMovieFactory.PhotoMovieType.THAW, titleArray[0]));
        mTransitionBeanList.add(new TransitionBean(2131231022, PhotoMovieFactory.PhotoMovieType.WINDOW, titleArray[1]));
        mTransitionBeanList.add(new TransitionBean(2131231034, PhotoMovieFactory.PhotoMovieType.GRADIENT, titleArray[2]));
        mTransitionBeanList.add(new TransitionBean(2131231753, PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS, titleArray[3]));
        mTransitionBeanList.add(new TransitionBean(2131231990, PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS, titleArray[4]));
        mTransitionBeanList.get(tmpTransitionPos).setSelected(true);
        // The first style is both marked in the grid and applied to the presenter, so the view and
        // the preview agree from the start.
        mMoviePresenter.setMovieType(mTransitionBeanList.get(tmpTransitionPos).getType());
        mTransitionAdapter.setList(mTransitionBeanList);
    }
}
