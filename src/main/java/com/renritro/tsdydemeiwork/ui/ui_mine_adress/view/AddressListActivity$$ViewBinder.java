/*
 * Looks up the three views that AddressListActivity marks with @Bind and stores them in its
 * fields, casting each to the field's type. findRequiredView fails with the quoted field name in
 * its message when the id is not in the inflated layout, so renaming an id or a field means
 * changing the strings here too.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_adress.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListActivity$$ViewBinder<T extends AddressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.refreshLayout_Address, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout_Address, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.addressReView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.addressReView, "field 'mRecyclerView'");
  }

  /**
   * Clears the fields so the activity keeps no references to its views after unbinding; any later
   * use of them meets null.
   */
  @Override public void unbind(T target) {
    target.ntb = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
