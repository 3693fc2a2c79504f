/*
 * Binds the three views DoneTicket needs from its layout into its package-private fields, and
 * clears them again on unbind.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_order.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoneTicket$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_mine_order.view.DoneTicket> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView call looks the id up in source, and castView narrows the view to the
    // field's type. The quoted text names the field in the error raised when a view is missing or
    // has another type.
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout_Question, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refreshLayout_Question, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.img_QuestionList_NoData, "field 'imgNoData'");
    target.imgNoData = finder.<ImageView>castView(view, R.id.img_QuestionList_NoData, "field 'imgNoData'");
    view = finder.findRequiredView(source, R.id.ticket_wait_ReView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.ticket_wait_ReView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views once they are unbound.
    target.mRefreshLayout = null;
    target.imgNoData = null;
    target.mRecyclerView = null;
  }
}
