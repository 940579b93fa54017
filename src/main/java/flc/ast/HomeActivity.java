/*
 * initView builds the three pages and swaps in any that the fragment manager restored under the
 * tags "0", "1" and "2". initData then shows the page that is visible, or the first one. Tab
 * clicks go through onClickCallback to showPage, which hides the current page, shows or adds the
 * chosen one and marks its tab. mCurrent keeps the page on screen between calls.
 */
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
 * when first shown, under its index as tag, and hidden, not removed, when another tab is chosen.
 * After a recreation the restored pages are reused and the one that was showing stays selected.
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
        for (int i = 0; i < mFragments.length; i++) {
            // These tags match the ones showPage adds with, so after recreation the old instances
            // replace the new ones and no page is added twice.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                mFragments[i] = restored;
            }
        }
        mDataBinding.tvTabHome.setOnClickListener(this);
        mDataBinding.tvTabWorks.setOnClickListener(this);
        mDataBinding.tvTabMetronome.setOnClickListener(this);
    }

    @Override
    public void initData() {
        int index = 0;
        // The last page that is added and not hidden wins; on a first start none is added, so
        // index stays 0.
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i].isAdded() && !mFragments[i].isHidden()) {
                index = i;
            }
        }
        showPage(index);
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
        // mCurrent is null on the first call, so nothing is hidden then.
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(R.id.flHomeFragment, page, String.valueOf(index));
        }
        transaction.commit();
        mCurrent = page;
        // Exactly one tab ends up selected, the one matching index.
        mDataBinding.tvTabHome.setSelected(index == 0);
        mDataBinding.tvTabWorks.setSelected(index == 1);
        mDataBinding.tvTabMetronome.setSelected(index == 2);
    }
}
