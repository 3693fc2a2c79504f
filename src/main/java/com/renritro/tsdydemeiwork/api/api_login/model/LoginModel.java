/*
 * Sends the three login-related requests: SMS login, third-party (openid) login and phone binding.
 * Each method follows the same order: fill a request bean, stamp it with a Unix timestamp, flatten
 * it to a map, sign that map with HMAC, store the signature in the bean, and post the bean as a
 * body to the user-centre base URL. The HTTP work runs on a new thread and results are delivered
 * on the Android main thread through SubscriberUtil to the caller's callback.
 */
package com.renritro.tsdydemeiwork.api.api_login.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_login.bean.request.BindSmsCodeReqBean;
import com.renritro.tsdydemeiwork.api.api_login.bean.request.LoginReqBean;
import com.renritro.tsdydemeiwork.api.api_login.bean.request.LoginVXReqBean;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.api.api_login.contract.LoginContract;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginModel implements LoginContract.LoginModel {
    @Override
    public void toLogin(String phoneNum, String messCode, String clientIP, OnHttpCallBack<LoginResBean> callBack) {
        LoginReqBean reqBean = new LoginReqBean();
        reqBean.setMobilePhone(phoneNum);
        reqBean.setMessageCode(messCode);
        reqBean.setIp(clientIP);
        // The terminal number is fixed for every login request sent from here.
        reqBean.setPhoneType("000");
        reqBean.setTs(HMAC.getUnixTimeStamp());
        // The map is built before the mac is set, so the signature covers the other fields and the
        // timestamp but not the mac itself.
        HashMap<String, String> _parameters = HMAC.ConvertObjToMap(reqBean);
        // The key is the session value AppParams.newMac when it is non-empty, otherwise the
        // default key; an empty string counts as absent.
        String key = TextUtils.isEmpty(AppParams.newMac) ? HMAC.DefaultMacKey() : AppParams.newMac;
        String mac = HMAC.CalcHMAC(key, _parameters);
        reqBean.setMac(mac);
        // subscribeOn moves the network call off the caller's thread, while observeOn makes the
        // callback run on the main thread so it can touch views.
        RetrofitUtils.newInstance(ApiUrl.userCenterUrl())
                .create(ApiService.class)
                .toLogin(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

    @Override
    public void sendVX(String openid, String alias, String wxpic, String clientIP, OnHttpCallBack<LoginResBean> callBack) {

        // No user input is validated here; any null or empty value is signed and sent as it is.
        LoginVXReqBean reqBean = new LoginVXReqBean();
        reqBean.setAlias(alias);
        reqBean.setLogin_ip(clientIP);
        reqBean.setOpenid(openid);
        reqBean.setTerminal_no("000");
        reqBean.setWxpic(wxpic);
        reqBean.setTs(HMAC.getUnixTimeStamp());

        HashMap<String, String> _parameters = HMAC.ConvertObjToMap(reqBean);
        String key = TextUtils.isEmpty(AppParams.newMac) ? HMAC.DefaultMacKey() : AppParams.newMac;
        String mac = HMAC.CalcHMAC(key, _parameters);
        reqBean.setMac(mac);
        RetrofitUtils.newInstance(ApiUrl.userCenterUrl())
                .create(ApiService.class)
                .toLoginVX(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

    @Override
    public void bindPhone(String user_phone, String message_code, OnHttpCallBack callBack) {
        BindSmsCodeReqBean reqBean = new BindSmsCodeReqBean();
        reqBean.setMessage_code(message_code);
        // The user id comes from AppParams rather than from the caller, so it must already be
        // stored before binding.
        reqBean.setUser_id(AppParams.userID);
        reqBean.setUser_phone(user_phone);
        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> _parameters = HMAC.ConvertObjToMap(reqBean);
        String key = TextUtils.isEmpty(AppParams.newMac) ? HMAC.DefaultMacKey() : AppParams.newMac;
        String mac = HMAC.CalcHMAC(key, _parameters);
        reqBean.setMac(mac);
        RetrofitUtils.newInstance(ApiUrl.userCenterUrl())
                .create(ApiService.class)
                .createExpressOrder(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }
}
