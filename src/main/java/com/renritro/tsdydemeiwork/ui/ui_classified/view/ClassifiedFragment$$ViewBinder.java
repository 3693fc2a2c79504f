/*
 * Binds the tab strip and the view pager of the category screen to their fields. It also routes
 * taps on the back view to finishA through a debouncing listener, which ignores a second click
 * delivered before the first is handled. unbind clears both fields but leaves the click listener
 * on the view.
 */
package com.renritro.tsdydemeiwork.ui.ui_classified.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

public class ClassifiedFragment$$ViewBinder<T extends ClassifiedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.psts_tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.psts_tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.nsvp_classified_a, "field 'mViewPagerContent'");
    target.mViewPagerContent = finder.castView(view, R.id.nsvp_classified_a, "field 'mViewPagerContent'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'finishA'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishA();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tabs = null;
    target.mViewPagerContent = null;
  }
}
