/*
 * Wires three views of the area-selection screen into its fields. bind looks each view up by id in
 * source, requiring it to exist, and casts it to the field's type. unbind clears the same fields
 * so the screen no longer holds the views.
 */
package com.renritro.tsdydemeiwork.ui.ui_area.view;

import android.view.View;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;

public class SelectAreaFragment$$ViewBinder<T extends SelectAreaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error reported when the view is absent.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.recyclerview_select_area, "field 'nextRecyclerview'");
    target.nextRecyclerview = finder.castView(view, R.id.recyclerview_select_area, "field 'nextRecyclerview'");
    view = finder.findRequiredView(source, R.id.AREA_im_venue_seatpic, "field 'venueseatpic'");
    target.venueseatpic = finder.castView(view, R.id.AREA_im_venue_seatpic, "field 'venueseatpic'");
  }

  @Override
  public void unbind(T target) {
    target.ntb = null;
    target.nextRecyclerview = null;
    target.venueseatpic = null;
  }
}
