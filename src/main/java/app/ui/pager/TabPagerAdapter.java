/*
 * ViewPager adapter that serves a fixed list of BaseFragment pages and uses each fragment's title
 * as its tab label.
 */
package app.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.base.BaseFragment;

import java.util.List;

/**
 * Tab标签的ViewPager适配器
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never calls getItem or getPageTitle and their
        // unguarded list access is never reached.
        if (fragments == null) {
            return 0;
        } else {
            return fragments.size();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns BaseFragment.title, which is null unless the page sets it.
        return fragments.get(position).getTitle();
    }
}
