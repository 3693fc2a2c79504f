/*
 * Binds MessageListActivity's title bar, refresh layout, message list and no-data image by id,
 * casting each view to its field's type. unbind clears all four fields to null.
 */
package com.renritro.tsdydemeiwork.ui.ui_message.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these four ids makes bind fail with that
    // field's name in the message.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.refreshLayout_Message, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout_Message, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.messageReView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.messageReView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.img_MessageList_NoData, "field 'imgNoData'");
    target.imgNoData = finder.castView(view, R.id.img_MessageList_NoData, "field 'imgNoData'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views.
    target.ntb = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.imgNoData = null;
  }
}
