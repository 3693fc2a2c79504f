/*
 * Passes an SMS-code request from a screen to SmsCodeModel and reports the outcome back to that
 * screen. A failure always shows the server's error text as a toast. The boolean result is passed
 * only when the view is a LoginContract.LoginView, so any other view hears nothing on success.
 */
package com.renritro.tsdydemeiwork.api.api_smscode.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_login.contract.LoginContract;
import com.renritro.tsdydemeiwork.api.api_smscode.contract.SmsCodeContract;
import com.renritro.tsdydemeiwork.api.api_smscode.model.SmsCodeModel;

/**
 * 描述：
 * 获取验证码
 */
public class SmsCodePresenter implements SmsCodeContract.SmsCodePresenter{

    private IView view;
    private SmsCodeModel model;

    public SmsCodePresenter(IView mView) {
        this.view = mView;
        // Each presenter creates and owns its own model instance.
        this.model = new SmsCodeModel();
    }

    @Override
    public void getSmsCode(String message_type, String user_phone, String user_id) {
        model.getSmsCode(message_type, user_phone, user_id, new OnHttpCallBack() {
            @Override
            public void onSuccessful(Object o) {
                if (view instanceof LoginContract.LoginView) {
                    ((LoginContract.LoginView) view).getSmsCodeResult(true);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // The toast is shown for every kind of view, before the login-specific callback.
                view.showToast(errorMsg);
                if (view instanceof LoginContract.LoginView) {
                    ((LoginContract.LoginView) view).getSmsCodeResult(false);
                }
            }
        });
    }
}
