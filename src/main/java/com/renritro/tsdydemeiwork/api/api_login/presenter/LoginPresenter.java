/*
 * Connects the login screen to LoginModel and also runs the WeChat sign-in directly over HTTP.
 * toLogin, sendVX and bindPhone pass input to the model and route success to the matching view
 * result and failure to a toast. qToken trades an authorization code for an access token and
 * openid; qUserInfo then needs that same WXBean to fetch the nickname and avatar, saves them to
 * AppParams and hands the view a partly filled request bean.
 */
package com.renritro.tsdydemeiwork.api.api_login.presenter;

import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.api.api_login.bean.request.LoginVXReqBean;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.api.api_login.contract.LoginContract;
import com.renritro.tsdydemeiwork.api.api_login.model.LoginModel;
import com.renritro.tsdydemeiwork.api.api_smscode.presenter.SmsCodePresenter;
import com.renritro.tsdydemeiwork.wxapi.WXBean;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends SmsCodePresenter, so the view is also given to the parent constructor and the model is
 * created once for the presenter's lifetime.
 */
public class LoginPresenter extends SmsCodePresenter implements LoginContract.LoginPresenter {
    private LoginContract.LoginView view;
    private LoginContract.LoginModel model;
    /**
     * 登录
     */
    public LoginPresenter(LoginContract.LoginView mView) {
        super(mView);
        this.view = mView;
        this.model = new LoginModel();
    }

    @Override
    public void toLogin(String phoneNum, String messCode, String clientIP) {
        // Only the error message reaches the user on failure; errorCode is dropped here.
        model.toLogin(phoneNum, messCode, clientIP, new OnHttpCallBack<LoginResBean>() {
            @Override
            public void onSuccessful(LoginResBean resBean) {
                view.toLoginResult(resBean);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.showToast(errorMsg);
            }
        });
    }

    @Override
    public void sendVX(String openid, String alias, String wxpic, String clientIP) {
        model.sendVX(openid, alias, wxpic, clientIP, new OnHttpCallBack<LoginResBean>() {
            @Override
            public void onSuccessful(LoginResBean loginResBean) {
                view.sendVXResult(loginResBean);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.showToast(errorMsg);
            }
        });
    }

    @Override
    public void bindPhone(String user_phone, String message_code) {
        // Unlike the two login calls, both paths hide the progress indicator first, so the view is
        // expected to have shown it before calling.
        model.bindPhone(user_phone, message_code, new OnHttpCallBack() {
            @Override
            public void onSuccessful(Object o) {
                view.hideProgress();
                // The success payload is ignored; reaching onSuccessful alone counts as a bound
                // phone.
                view.bindPhoneResult(true);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }
    /**
     * 获取accessToken
     */
    public void qToken(String code) {
        LogUtil.printD("-----code");
        FinalHttp fh = new FinalHttp();
        // The app id, secret and code are joined into the query string with no URL encoding, so
        // the code must already be query-safe.
        fh.get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" +
                AppParams.WXAPP_ID + "&secret=" +
                AppParams.WXAPP_SECRET + "&code="
                + code + "&grant_type=authorization_code", new AjaxCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                try {
                    LogUtil.printD("---o.toString()");
                    // getString throws JSONException when access_token or openid is missing, as in
                    // an error reply, which ends in the generic failure toast instead of
                    // qTokenResult.
                    JSONObject jsonObject = new JSONObject(o.toString());
                    WXBean wxBean = new WXBean();
                    wxBean.setAccess_token(jsonObject.getString("access_token"));
                    wxBean.setOppid(jsonObject.getString("openid"));
                    // The WXBean here holds only the token and openid; that is exactly what
                    // qUserInfo reads next.
                    view.qTokenResult(wxBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showToast("【登录失败】");
                }

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                LogUtil.printD("----strMsg +"+strMsg);LogUtil.printD("----errorNo +"+errorNo);
                // The HTTP library's message is shown to the user as is.
                view.showToast(strMsg);
            }
        });
    }

    /**
     * 获取用户个人信息
     */
    public void qUserInfo(final WXBean resp) {
        FinalHttp fh = new FinalHttp();

        fh.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + resp.getAccess_token() +
                "&openid=" + resp.getOppid()
                , new AjaxCallBack<Object>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                        view.showToast(strMsg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        try {
                            JSONObject object = new JSONObject(o.toString());
                            // Only alias, terminal number, openid and avatar are set; the login IP
                            // and timestamp are not, and the model's sendVX builds and signs its
                            // own bean.
                            LoginVXReqBean reqBean = new LoginVXReqBean();
                            reqBean.setAlias(object.getString("nickname"));
                            reqBean.setTerminal_no("000");
                            reqBean.setOpenid(resp.getOppid());
                            reqBean.setWxpic(object.getString("headimgurl"));
                            // The avatar and nickname are saved in AppParams before the view is
                            // told, so they are stored even if the view does nothing more.
                            AppParams.saveUserHead(reqBean.getWxpic());
                            AppParams.saveUserNickName(reqBean.getAlias());
                            view.qUserInfoResult(reqBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing nickname or headimgurl field in the reply also lands here.
                            view.showToast("【登录失败】");
                        }
                    }
                });
    }
}
