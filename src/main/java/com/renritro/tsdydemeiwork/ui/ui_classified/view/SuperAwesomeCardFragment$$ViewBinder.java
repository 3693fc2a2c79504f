/*
 * Connects the fragment's @Bind fields to views looked up in the given source, and sends clicks on
 * the city row to Scity through a debouncing listener. bind must run before the fragment touches
 * any of these five fields. unbind sets the same five fields back to null.
 */
package com.renritro.tsdydemeiwork.ui.ui_classified.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

public class SuperAwesomeCardFragment$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_classified.view.SuperAwesomeCardFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is absent from the layout; the quoted text is
    // only used in that error message.
    view = finder.findRequiredView(source, R.id.viewpage_classifiedReView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.viewpage_classifiedReView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout_Class, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout_Class, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.Class_group, "field 'group'");
    target.group = finder.castView(view, R.id.Class_group, "field 'group'");
    view = finder.findRequiredView(source, R.id.ll_city, "field 'll_city' and method 'Scity'");
    target.ll_city = finder.castView(view, R.id.ll_city, "field 'll_city'");
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled, so Scity opens one dialog per tap burst.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Scity(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.group = null;
    target.ll_city = null;
    target.tv_city = null;
  }
}
