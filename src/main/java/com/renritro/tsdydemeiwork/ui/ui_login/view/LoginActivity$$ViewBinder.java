/*
 * Wires LoginActivity's layout views into the activity's fields and routes clicks on three of
 * those views to goClick. bind looks up each id inside source, casts the view to the field's type
 * and stores it, then attaches a click listener where a method is bound. unbind only clears the
 * fields, so it should run after bind once the views are no longer needed.
 */
package com.renritro.tsdydemeiwork.ui.ui_login.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

public class LoginActivity$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: the quoted text names the field or method it serves and is used in
   * the error raised when that id is absent from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aFl_loginTopBg, "field 'aflLoginTopBg'");
    target.aflLoginTopBg = finder.castView(view, R.id.aFl_loginTopBg, "field 'aflLoginTopBg'");
    view = finder.findRequiredView(source, R.id.et_loginPhone, "field 'etLoginPhone'");
    target.etLoginPhone = finder.castView(view, R.id.et_loginPhone, "field 'etLoginPhone'");
    view = finder.findRequiredView(source, R.id.et_loginCode, "field 'etLoginCode'");
    target.etLoginCode = finder.castView(view, R.id.et_loginCode, "field 'etLoginCode'");
    // The SMS-code view is both a field and a click target, so the single view reference is cast
    // into the field and then given the listener.
    view = finder.findRequiredView(source, R.id.tv_login_smsCode, "field 'btnLoginSmsCode' and method 'goClick'");
    target.btnLoginSmsCode = finder.castView(view, R.id.tv_login_smsCode, "field 'btnLoginSmsCode'");
    // ButterKnife's debouncing listener suppresses rapid repeat taps, so one burst of taps reaches
    // goClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_go, "field 'btnLoginGo' and method 'goClick'");
    target.btnLoginGo = finder.castView(view, R.id.btn_login_go, "field 'btnLoginGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_agreeRule, "field 'tvLoginAgreeRule'");
    target.tvLoginAgreeRule = finder.castView(view, R.id.tv_login_agreeRule, "field 'tvLoginAgreeRule'");
    // The WeChat icon is bound only for its click, with no field, which is why unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.im_login_wx, "method 'goClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goClick(p0);
      }
    });
  }

  /**
   * Only the six fields are nulled; listeners already set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.aflLoginTopBg = null;
    target.etLoginPhone = null;
    target.etLoginCode = null;
    target.btnLoginSmsCode = null;
    target.btnLoginGo = null;
    target.tvLoginAgreeRule = null;
  }
}
