/*
 * Binds PaySuccessFragment's title bar and price text into its fields. Clicks from btn_Pay_failed
 * and btn_Pay_lookorder both go to the one finished(View) method, which tells them apart by the
 * clicked view's id. Unbind clears only the two fields; the click listeners stay on the views.
 */
package com.renritro.tsdydemeiwork.ui.ui_pay.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;

public class PaySuccessFragment$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_pay.view.PaySuccessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.tv_paysuccess_price, "field 'tv_paysuccess_price'");
    target.tv_paysuccess_price = finder.castView(view, R.id.tv_paysuccess_price, "field 'tv_paysuccess_price'");
    view = finder.findRequiredView(source, R.id.btn_Pay_failed, "method 'finished'");
    // The debouncing listener drops taps that come too soon after a handled one, so a quick double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.finished(p0);
      }
    });
    // The shared description "method 'finished'" is what the error reports if btn_Pay_lookorder is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_Pay_lookorder, "method 'finished'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.finished(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ntb = null;
    target.tv_paysuccess_price = null;
  }
}
