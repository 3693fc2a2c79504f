/*
 * View binding for MainActivity. bind looks up the pager and the bottom bar in the inflated layout
 * by id and assigns them to the activity's fields, and unbind clears both fields.
 */
package com.renritro.tsdydemeiwork.ui.ui_main.view;

import android.view.View;

import butterknife.ButterKnife;

import com.chaychan.library.BottomBarLayout;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NoScrollViewPager;

/**
 * auto Butterknife
 */

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description in its message if the id is absent, so
        // both views must exist in the layout.
        view = finder.findRequiredView(source, R.id.mViewPagerContent, "field 'mViewPagerContent'");
        target.mViewPagerContent = finder.castView(view, R.id.mViewPagerContent, "field 'mViewPagerContent'");
        view = finder.findRequiredView(source, R.id.mBottomBarLayout, "field 'mBottomBarLayout'");
        target.mBottomBarLayout = finder.castView(view, R.id.mBottomBarLayout, "field 'mBottomBarLayout'");

    }

    @Override
    public void unbind(T target) {
        target.mViewPagerContent = null;
        target.mBottomBarLayout = null;
    }
}
