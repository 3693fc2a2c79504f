/*
 * Connects SelectPriceActivity to its layout: bind looks up the title bar, list and bottom text by
 * id and stores them in the activity's fields, and wires the save view's click to pay(). Each
 * lookup uses findRequiredView, so a layout without one of these ids fails at bind time. unbind
 * nulls the three stored fields.
 */
package com.renritro.tsdydemeiwork.ui.ui_seattable.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;

public class SelectPriceActivity$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_seattable.view.SelectPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.selectReView, "field 'selectReView'");
    target.selectReView = finder.castView(view, R.id.selectReView, "field 'selectReView'");
    view = finder.findRequiredView(source, R.id.SEAT_bottom_show, "field 'SEAT_bottom_show'");
    target.SEAT_bottom_show = finder.castView(view, R.id.SEAT_bottom_show, "field 'SEAT_bottom_show'");
    // The save view is not stored in a field. Its click reaches pay() through ButterKnife's
    // debouncing listener, which drops a repeat click arriving before the first one is handled.
    view = finder.findRequiredView(source, R.id.SEAT_save, "method 'pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  /**
   * Only the stored view fields are cleared. The click listener on the save view stays attached to
   * that view.
   */
  @Override
  public void unbind(T target) {
    target.ntb = null;
    target.selectReView = null;
    target.SEAT_bottom_show = null;
  }
}
