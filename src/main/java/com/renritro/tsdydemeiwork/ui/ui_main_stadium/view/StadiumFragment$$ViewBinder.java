/*
 * Binds the three views that StadiumFragment reads from its inflated layout, looking each up by id
 * and casting it to its field's type. unbind sets the same three fields back to null so they no
 * longer hold the views.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_stadium.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public class StadiumFragment$$ViewBinder<T extends StadiumFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the layout lacks this id, so the
    // layout must define ntb, view_pager and tab_layout.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.ntb = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
