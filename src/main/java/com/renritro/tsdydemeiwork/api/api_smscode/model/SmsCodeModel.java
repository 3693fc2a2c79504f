/*
 * Builds a signed request for an SMS verification code and sends it off the main thread.
 * getSmsCode fills a GetSmsCodeReqBean and stamps it with a timestamp. It turns the bean into a
 * map, signs that map with the session or default MAC key, and stores the signature on the bean.
 * It then posts the bean to the message-center base URL, and the outcome reaches the caller's
 * OnHttpCallBack through SubscriberUtil.
 */
package com.renritro.tsdydemeiwork.api.api_smscode.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_smscode.bean.request.GetSmsCodeReqBean;
import com.renritro.tsdydemeiwork.api.api_smscode.contract.SmsCodeContract;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述:
 * 获取验证码 网络请求
 */
public class SmsCodeModel implements SmsCodeContract.SmsCodeModel{
    @Override
    public void getSmsCode(String message_type, String user_phone, String user_id, final OnHttpCallBack callBack) {
        GetSmsCodeReqBean getSmsCodeReqBean = new GetSmsCodeReqBean();
        getSmsCodeReqBean.setMessage_type(message_type);
        getSmsCodeReqBean.setUser_phone(user_phone);
        getSmsCodeReqBean.setUser_id(user_id);
        // The timestamp is set before the map is built, so it is one of the signed fields.
        getSmsCodeReqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> signMaps = HMAC.ConvertObjToMap(getSmsCodeReqBean);
        // TextUtils.isEmpty is true for both null and "", so an unset session key falls back to
        // HMAC.DefaultMacKey().
        String macKey = TextUtils.isEmpty(AppParams.newMac) ? HMAC.DefaultMacKey() : AppParams.newMac;
        String mac = HMAC.CalcHMAC(macKey, signMaps);
        // The map was taken before this call, so the mac value is not part of what it signs.
        getSmsCodeReqBean.setMac(mac);
        // subscribeOn runs the request on a fresh thread, while observeOn hands results back on
        // the Android main thread, so the callback may touch views.
        RetrofitUtils
                .newInstance(ApiUrl.messCenterUrl())
                .create(ApiService.class)
                .getSmsCode(RequestBodyUtil.getBody(getSmsCodeReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }
}
