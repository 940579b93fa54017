package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MetronomeFragment;
import flc.ast.fragment.MusicFragment;

/**
 * The launcher: three tabs (home, works, metronome) over one page container. A page is added
 * when first shown and hidden, not removed, when another tab is chosen.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private Fragment[] mFragments;
    private Fragment mCurrent;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mFragments = new Fragment[]{new HomeFragment(), new MusicFragment(), new MetronomeFragment()};
        mDataBinding.tvTabHome.setOnClickListener(this);
        mDataBinding.tvTabWorks.setOnClickListener(this);
        mDataBinding.tvTabMetronome.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvTabHome:
                showPage(0);
                break;
            case R.id.tvTabWorks:
                showPage(1);
                break;
            case R.id.tvTabMetronome:
                showPage(2);
                break;
        }
    }

    private void showPage(int index) {
        Fragment page = mFragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(R.id.flHomeFragment, page);
        }
        transaction.commit();
        mCurrent = page;
        mDataBinding.tvTabHome.setSelected(index == 0);
        mDataBinding.tvTabWorks.setSelected(index == 1);
        mDataBinding.tvTabMetronome.setSelected(index == 2);
    }
}
