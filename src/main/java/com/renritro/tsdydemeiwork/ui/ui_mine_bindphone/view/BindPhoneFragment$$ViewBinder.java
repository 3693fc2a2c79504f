/*
 * Connects the bind-phone screen's fields to its layout and routes taps on the code button and the
 * submit button to the screen's goClick method. The code button is both a field and a click
 * target, so a single lookup serves both. Every lookup is required and fails bind if its id is
 * absent.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_bindphone.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

public class BindPhoneFragment$$ViewBinder<T extends BindPhoneFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");

    view = finder.findRequiredView(source, R.id.tv_login_smsCode, "field 'btnLoginSmsCode' and method 'goClick'");
    target.btnLoginSmsCode = finder.castView(view, R.id.tv_login_smsCode, "field 'btnLoginSmsCode'");
    // The debouncing listener ignores further taps until the reset it posts after a handled tap
    // runs, so a quick double tap reaches goClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.goClick(view);
        }
      });

    view = finder.findRequiredView(source, R.id.et_loginPhone, "field 'etLoginPhone'");
    target.etLoginPhone = finder.castView(view, R.id.et_loginPhone, "field 'etLoginPhone'");

    view = finder.findRequiredView(source, R.id.et_loginCode, "field 'etLoginCode'");
    target.etLoginCode = finder.castView(view, R.id.et_loginCode, "field 'etLoginCode'");

    view = finder.findRequiredView(source, R.id.btn_login_go, "method 'goClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.goClick(view);
        }
      });
  }

  /**
   * The listeners set in bind stay on the views; only the fields are cleared.
   */
  @Override
  public void unbind(T target) {
    target.ntb = null;

    target.btnLoginSmsCode = null;

    target.etLoginPhone = null;

    target.etLoginCode = null;
  }


}
