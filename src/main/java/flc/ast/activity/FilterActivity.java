/*
 * Shows the photos in the static filterList as a movie through a MoviePresenter and lets the user
 * pick one of ten filters from a horizontal list. initView creates and attaches the presenter and
 * sets up the list; initData then fills the filters and hands the photos to the presenter, so
 * filterList must be set before start. tmpFilterPos keeps the selected row; a click moves the
 * selected mark and applies the chosen filter to the presenter's renderer. The save click lets the
 * presenter save the movie with a callback carrying this activity and code 3, and the preparation
 * callbacks show and close the progress dialog.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.photomovie.render.GLMovieRenderer;
import com.valtaza.photomovie.render.GLTextureView;
import com.valtaza.pmu.MoviePresenter;
import com.valtaza.pmu.PreparedErrorListener;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumFilterAdapter;
import flc.ast.databinding.ActivityFilterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 滤镜添加
 */
public class FilterActivity extends BaseAc<ActivityFilterBinding> implements PreparedErrorListener {

    /**
     * This must be set before the activity starts. It is handed to setPhotos in initData.
     */
    public static List<String> filterList;

    /**
     * Made in initView only if not already present, then attached to this activity.
     */
    private MoviePresenter mMoviePresenter;

    private List<FilterItem> mFilterBeanList;
    private AlbumFilterAdapter mAlbumFilterAdapter;

    /**
     * Index of the selected filter row; it starts at 0, so the first filter, of type NONE, is the
     * one marked when the list first shows.
     */
    private int tmpFilterPos;

    @Override
    public int onCreate() {
        return R.layout.activity_filter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);

        mFilterBeanList = new ArrayList<>();
        tmpFilterPos = 0;

        if (mMoviePresenter == null) {
            mMoviePresenter = new MoviePresenter(mContext, this);
        }
        mMoviePresenter.attach(this);

        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);

        mDataBinding.e.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mAlbumFilterAdapter = new AlbumFilterAdapter();
        mDataBinding.e.setAdapter(mAlbumFilterAdapter);
        mAlbumFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getFilterData();

        mMoviePresenter.setPhotos(filterList);
    }

    private void getFilterData() {
        // The array needs at least ten entries, one name for each filter added below, or the
        // indexing fails.
        String[] filterData = getResources().getStringArray(R.array.filter_data);

        mFilterBeanList.add(new FilterItem(2131231299, filterData[0], FilterType.NONE));
        mFilterBeanList.add(new FilterItem(R.drawable.icon_filter_gray, filterData[1], FilterType.GRAY));
        mFilterBeanList.add(new FilterItem(R.drawable.icon_filter_snow, filterData[2], FilterType.SNOW));
        mFilterBeanList.add(new FilterItem(R.drawable.icon_filter_kuwahara, filterData[3], FilterType.KUWAHARA));
        mFilterBeanList.add(new FilterItem(R.drawable.icon_filter_lut1, filterData[4], FilterType.LUT1));
        mFilterBeanList.add(new FilterItem(R.drawable.icon_filter_lut2, filterData[5], FilterType.LUT2));
        mFilterBeanList.add(new FilterItem(R.drawable.icon_filter_cameo, filterData[6], FilterType.CAMEO));
        mFilterBeanList.add(new FilterItem(R.drawable.icon_filter_lut3, filterData[7], FilterType.LUT3));
        mFilterBeanList.add(new FilterItem(R.drawable.icon_filter_lut5, filterData[8], FilterType.LUT5));
        mFilterBeanList.add(new FilterItem(R.drawable.icon_filter_lut4, filterData[9], FilterType.LUT4));

        mFilterBeanList.get(tmpFilterPos).setSelected(true);

        mAlbumFilterAdapter.setList(mFilterBeanList);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == 2131362321) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362322:
                mMoviePresenter.saveMovie(new ActivityActionCallback(this, 3));
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        FilterItem item = mAlbumFilterAdapter.getItem(position);
        // The old row is cleared before the new one is marked, so clicking the selected row again
        // leaves it selected.
        mAlbumFilterAdapter.getItem(tmpFilterPos).setSelected(false);
        item.setSelected(true);
        tmpFilterPos = position;
        // Two rows change at once, so the whole list is redrawn.
        mAlbumFilterAdapter.notifyDataSetChanged();

        GLMovieRenderer movieRenderer = mMoviePresenter.movieRenderer;
        // When the presenter has no renderer the filter is not applied, but the selection still
        // moves.
        if (movieRenderer != null) {
            movieRenderer.setMovieFilter(item.initFilter());
        }
    }

    @Override
    public void onPreparingPhoto(float progress) {
        // Every progress update shows the same dialog text; the progress value is not used.
        showDialog(getString(2131886109));
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    @Override
    public void onPreparedPhoto(int prepared, int total) {
        dismissDialog();
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        // The presenter draws into this texture view from the layout.
        return mDataBinding.b;
    }
}
