/*
 * Looks up the title bar and the three address lists in the inflated layout by id and assigns them
 * to the screen's fields, then clears those fields again on unbind. Each lookup is required, so a
 * layout missing one of the ids fails during bind, with the quoted field name in the error
 * message.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_adress.view;

import android.view.View;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;

public class SelectAdressFragment$$ViewBinder<T extends SelectAdressFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");

    view = finder.findRequiredView(source, R.id.reView_select_address_p, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.reView_select_address_p, "field 'mRecyclerView'");

    view = finder.findRequiredView(source, R.id.reView_select_address_city, "field 'mRecyclerViewCity'");
    target.mRecyclerViewCity = finder.castView(view, R.id.reView_select_address_city, "field 'mRecyclerViewCity'");

    view = finder.findRequiredView(source, R.id.reView_select_address_county, "field 'mRecyclerViewCounty'");
    target.mRecyclerViewCounty = finder.castView(view, R.id.reView_select_address_county, "field 'mRecyclerViewCounty'");

  }

  /**
   * Only the field references are dropped; the views and the adapters set on them are left as they
   * are.
   */
  @Override
  public void unbind(T target) {
    target.ntb = null;

    target.mRecyclerView = null;

    target.mRecyclerViewCity = null;

    target.mRecyclerViewCounty = null;
  }


}
