/*
 * Fills NextToFragment's refresh layout, list and no-data image fields. Each view is looked up by
 * id in the source and cast to the field's type. The quoted field names only label lookup or cast
 * failures. unbind sets the three fields back to null.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_stadium.view;

import android.view.View;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;

public class NextToFragment$$ViewBinder<T extends NextToFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout_ExSubOrder, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout_ExSubOrder, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.exSubOrderReView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.exSubOrderReView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.img_ExpressOrderList_NoData, "field 'imgNoData'");
    target.imgNoData = finder.castView(view, R.id.img_ExpressOrderList_NoData, "field 'imgNoData'");
  }

  @Override
  public void unbind(T target) {
    // Once this runs, NextToFragment's callbacks that null-check these fields leave the views
    // alone.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.imgNoData = null;
  }
}
