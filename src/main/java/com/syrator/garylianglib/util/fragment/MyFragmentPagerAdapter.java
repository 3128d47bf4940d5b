/*
 * Feeds a fragment list to a ViewPager. Until setFragments receives a different list, pages are
 * keyed by position and never reported moved; afterwards ids come from fragment hash codes and
 * positions from the new list, so fragments are swapped instead of reused by position.
 */
package com.syrator.garylianglib.util.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /*** 换过一组页面后，按 Fragment 本身区分页面，不再按位置取回旧的 Fragment */
    private boolean replaced;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        // Once true it stays true; passing the same list again only refreshes.
        replaced = replaced || this.fragments != fragments;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return replaced ? fragments.get(position).hashCode() : position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (!replaced) {
            return POSITION_UNCHANGED;
        }
        int position = fragments.indexOf(object);
        // Fragments missing from the new list get POSITION_NONE and are removed.
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
