/*
 * Hands the ViewPager each tab's fragment by position from a list kept by reference, so tab order
 * equals list order. Because FragmentPagerAdapter reattaches fragments it has already created,
 * getItem is called only when a page is first created.
 */
package com.renritro.tsdydemeiwork.ui.ui_main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renritro.tsdydemeiwork.a_base.BaseFragment;

import java.util.List;

/**
 * The main screen's pages, one fragment per bottom tab, in list order.
 */
public class MainTabAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;

    public MainTabAdapter(List<BaseFragment> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
