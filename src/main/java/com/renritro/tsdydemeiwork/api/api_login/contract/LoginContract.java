/*
 * Declares the model, view and presenter roles for the login screen. The presenter takes user
 * input, the model signs and sends the requests and reports back through OnHttpCallBack, and the
 * presenter forwards the outcome to the view's result methods.
 */
package com.renritro.tsdydemeiwork.api.api_login.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_login.bean.request.LoginVXReqBean;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.wxapi.WXBean;

public class LoginContract {
    /**
     * Each model call answers asynchronously through its callback instead of returning a value;
     * bindPhone takes a raw callback because its success payload is not read.
     */
    public interface LoginModel{
        void toLogin(String phoneNum, String messCode, String clientIP, OnHttpCallBack<LoginResBean> callBack);
        void sendVX(String openid, String alias, String wxpic, String clientIP, OnHttpCallBack<LoginResBean> callBack);
        void bindPhone(String user_phone, String message_code, OnHttpCallBack callBack);
    }
    /**
     * Besides the three request results, the view gets the token bean and the profile bean from
     * the two-step third-party sign-in.
     */
    public interface LoginView extends IView {
        void toLoginResult(LoginResBean resBean);
        void getSmsCodeResult(boolean isSms);
        void sendVXResult(LoginResBean resBean);
        void bindPhoneResult(Boolean result);
        void qTokenResult(WXBean resBean);
        void qUserInfoResult(LoginVXReqBean reqBean);
    }
    public interface LoginPresenter{
        void toLogin(String phoneNum, String messCode, String clientIP);
        void sendVX(String openid, String alias, String wxpic, String clientIP);
        void bindPhone(String user_phone, String message_code);
    }
}
