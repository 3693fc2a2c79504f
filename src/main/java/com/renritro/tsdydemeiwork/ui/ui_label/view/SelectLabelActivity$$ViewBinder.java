/*
 * Wires SelectLabelActivity to its layout: bind finds the ViewPager by id and stores it in the
 * activity, and gives both label buttons a debouncing listener that forwards to onClickLabel,
 * where the view id tells them apart. unbind clears only the ViewPager field.
 */
package com.renritro.tsdydemeiwork.ui.ui_label.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

public class SelectLabelActivity$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_label.view.SelectLabelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mViewPagerContent, "field 'mViewPagerContent'");
    target.mViewPagerContent = finder.castView(view, R.id.mViewPagerContent, "field 'mViewPagerContent'");
    // Both buttons share one handler, and the debouncing listener drops rapid repeat taps.
    view = finder.findRequiredView(source, R.id.tv_label_select, "method 'onClickLabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLabel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_label_jump, "method 'onClickLabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLabel(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mViewPagerContent = null;
  }
}
