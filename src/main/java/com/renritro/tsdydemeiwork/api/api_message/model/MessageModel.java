/*
 * Sends signed requests for the push-message list and for recording a news click. Each method
 * fills a request bean with AppParams.userID and a Unix timestamp, then converts the bean to a
 * string map. It computes an HMAC mac over that map and stores it in the bean, and finally posts
 * the bean through Retrofit, routing the reply to the callback via SubscriberUtil. The mac is set
 * after every other field because it is calculated from the map of those fields, and a field
 * changed later would not be covered.
 */
package com.renritro.tsdydemeiwork.api.api_message.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_message.bean.request.MessageNewsClick;
import com.renritro.tsdydemeiwork.api.api_message.bean.request.MessageReqBean;
import com.renritro.tsdydemeiwork.api.api_message.bean.response.MessageResBean;
import com.renritro.tsdydemeiwork.api.api_message.contract.MessageContract;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Home : 推送消息
 */

public class MessageModel implements MessageContract.MessageModel {
    @Override
    public void getMessageList(String offset, OnHttpCallBack<List<MessageResBean>> callBack) {
        MessageReqBean reqBean = new MessageReqBean();
        reqBean.setUserID(AppParams.userID);
        reqBean.setOffset(offset);
        // Page size is fixed at ten, so callers control only the offset.
        reqBean.setPageSize("10");
        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(reqBean);
        String mac;
        // When AppParams.newMac is empty, the list request is signed with the default key.
        if (TextUtils.isEmpty(AppParams.newMac)) {
            mac = HMAC.CalcHMAC(HMAC.DefaultMacKey(), dict);
        } else {
            mac = HMAC.CalcHMAC(AppParams.newMac, dict);
        }
        reqBean.setMac(mac);
        RetrofitUtils.newInstance(ApiUrl.pushCenter())
                .create(ApiService.class)
                .messageList(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

    @Override
    public void setMessageNewsClick(String news_id,OnHttpCallBack callBack) {
        MessageNewsClick reqBean = new MessageNewsClick();
        reqBean.setNews_id(news_id);
        reqBean.setUser_id(AppParams.userID);
        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(reqBean);
        String mac;
        // This request signs with AppParams.newMac on every call, with no fallback to the default
        // key that the list request uses.
        mac = HMAC.CalcHMAC(AppParams.newMac, dict);
        reqBean.setMac(mac);
        // The click update goes to the mySelfCenter base URL, not the pushCenter base used for the
        // list.
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .UpdateNewsClick(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }
}
