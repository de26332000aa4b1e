package com.raldetix.xingpanapp.utils.custom;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments. The shown page gets setUserVisibleHint(true), the others false
 * (FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT): the app's fragments load their data in
 * ABaseFragment.onVisible, which that hint drives.
 */
public class MyVpAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public MyVpAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
