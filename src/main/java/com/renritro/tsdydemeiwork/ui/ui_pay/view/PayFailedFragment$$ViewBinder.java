/*
 * Connects PayFailedFragment to its views: finds the title bar and stores it in ntb, and routes
 * clicks on btn_Pay_failed to finished(). Unbind clears ntb but leaves the click listener on the
 * button.
 */
package com.renritro.tsdydemeiwork.ui.ui_pay.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;

public class PayFailedFragment$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_pay.view.PayFailedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // without ntb stops binding here.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.btn_Pay_failed, "method 'finished'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.finished();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ntb = null;
  }
}
