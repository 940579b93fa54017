/*
 * Previews a photo movie and lets the user pick its music from a horizontal strip of twelve
 * built-in tracks. The photos come from the static musicList. initView creates and attaches a
 * MoviePresenter that draws on the layout's GLTextureView. initData builds the track list, selects
 * and loads the first track, then hands the list to the presenter, whose preparing callbacks show
 * and dismiss a dialog. Tapping a track moves the single selection and loads it through
 * MusicLoadTask. Saving asks the presenter to write the movie with an ActivityActionCallback.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.photomovie.render.GLTextureView;

import flc.ast.BaseAc;
import flc.ast.adapter.MusicAdapter;
import flc.ast.bean.MusicBean;
import flc.ast.databinding.ActivityMusicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class MusicActivity extends BaseAc<ActivityMusicBinding> implements com.valtaza.pmu.IMovieView {

    /**
     * The launching screen must fill this before start. initData passes it unchanged to the
     * presenter's setPhotos.
     */
    public static List<String> musicList;
    private com.valtaza.pmu.MoviePresenter mMoviePresenter;
    private MusicAdapter mMusicAdapter;
    private List<MusicBean> mMusicBeanList;
    /**
     * Index of the selected track. A tap clears this row before marking the new one, so exactly
     * one track stays selected.
     */
    private int tmpPos;

    /**
     * Gives other classes access to the private presenter.
     */
    public static com.valtaza.pmu.MoviePresenter getMoviePresenter(MusicActivity activity) {
        return activity.mMoviePresenter;
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public int onCreate() {
        return 2131558458;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);

        mMusicBeanList = new ArrayList<>();
        tmpPos = 0;

        if (mMoviePresenter == null) {
            mMoviePresenter = new com.valtaza.pmu.MoviePresenter(mContext, this);
        }
        // attach registers this activity as the presenter's view, which supplies the
        // GLTextureView.
        mMoviePresenter.attach(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mMusicAdapter = new MusicAdapter();
        mDataBinding.recyclerView.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getMusicData();
        // The first track's load is started before the photos reach the presenter.
        mMoviePresenter.setPhotos(musicList);
    }

    @Override
    public void onPreparingPhoto(float percent) {
        // Each progress call shows the dialog again. The percent value is not shown.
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
        if (id == 2131362351) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == 2131362352) {
            // The same ActivityActionCallback class serves other screens under other codes: 5 in
            // SelectVideoActivity and 6 in TransitionActivity.
            mMoviePresenter.saveMovie(new ActivityActionCallback(this, 4));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MusicBean musicBean = mMusicAdapter.getItem(position);
        // The old row is cleared before the new one is set. Tapping the already-selected row
        // therefore leaves it selected and reloads its track.
        mMusicAdapter.getItem(tmpPos).setSelected(false);
        musicBean.setSelected(true);
        tmpPos = position;
        mMusicAdapter.notifyDataSetChanged();
        // Builds an android.resource URI from the package name and the track's resource id, so the
        // track is read from inside the app.
        setMusic(Uri.parse("android.resource://" + getPackageName() + "/" + musicBean.getMusicResId()));
    }

    private void getMusicData() {
        // Indices 0 to 11 are read, so the array needs at least twelve titles.
        String[] titleArray = getResources().getStringArray(2130903043);

        mMusicBeanList.add(new MusicBean(2131231701, titleArray[0], 2131820558));
        mMusicBeanList.add(new MusicBean(2131231705, titleArray[1], 2131820562));
        mMusicBeanList.add(new MusicBean(2131231706, titleArray[2], 2131820563));
        mMusicBeanList.add(new MusicBean(2131231707, titleArray[3], 2131820564));
        mMusicBeanList.add(new MusicBean(2131231708, titleArray[4], 2131820565));
        mMusicBeanList.add(new MusicBean(2131231709, titleArray[5], 2131820566));
        mMusicBeanList.add(new MusicBean(2131231710, titleArray[6], 2131820567));
        mMusicBeanList.add(new MusicBean(2131231711, titleArray[7], 2131820568));
        mMusicBeanList.add(new MusicBean(2131231712, titleArray[8], 2131820569));
        mMusicBeanList.add(new MusicBean(2131231702, titleArray[9], 2131820559));
        mMusicBeanList.add(new MusicBean(2131231703, titleArray[10], 2131820560));
        mMusicBeanList.add(new MusicBean(2131231704, titleArray[11], 2131820561));
        // tmpPos is still 0 here, so the first track starts selected and is the one loaded below.
        mMusicBeanList.get(tmpPos).setSelected(true);
        mMusicAdapter.setList(mMusicBeanList);

        setMusic(Uri.parse("android.resource://" + getPackageName() + "/" + mMusicBeanList.get(tmpPos).getMusicResId()));
    }

    private void setMusic(Uri uri) {
        // A null uri returns early, before the dialog appears.
        if (uri == null) {
            return;
        }
        showDialog(getString(2131886619));
        RxUtil.create(new MusicLoadTask(this, uri));
    }
}
