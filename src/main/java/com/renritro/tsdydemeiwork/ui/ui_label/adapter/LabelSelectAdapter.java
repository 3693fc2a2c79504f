/*
 * Serves a prebuilt fragment list to a ViewPager by index; count and pages come straight from the
 * list, kept by reference. FragmentPagerAdapter reuses fragments it has already created, so
 * replacing list entries later may not change pages already shown.
 */
package com.renritro.tsdydemeiwork.ui.ui_label.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renritro.tsdydemeiwork.a_base.BaseFragment;

import java.util.List;

/**
 * The label pages, one AddFragment per page of the server's label list.
 */
public class LabelSelectAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments;

    public LabelSelectAdapter(List<BaseFragment> fragments, FragmentManager fm) {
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
