/*
 * Binds MyOrderFragment's title bar, view pager and tab layout from its layout into its
 * package-private fields, and clears them on unbind.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_order.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public class MyOrderFragment$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_mine_order.view.MyOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the quoted field when an id is absent from
    // source, and castView fails the same way when the view has a different type.
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.<NormalTitleBar>castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.<ViewPager>castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.<DachshundTabLayout>castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null releases the activity's references to the bound views.
    target.ntb = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
