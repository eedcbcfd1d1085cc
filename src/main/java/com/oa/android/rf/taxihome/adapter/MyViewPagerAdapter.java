package com.oa.android.rf.taxihome.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The main screen's pages: one fragment per tab, as many as the tab bar has items.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private final int size;
    private final ArrayList<Fragment> fragments;

    public MyViewPagerAdapter(FragmentManager fm, int size, ArrayList<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.size = size;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return size;
    }
}
