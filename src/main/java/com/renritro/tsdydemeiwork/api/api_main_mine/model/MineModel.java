/*
 * Sends signed profile requests for the current user. Each method fills a request bean with
 * AppParams.userID, its argument and the current Unix timestamp. It then turns the bean into a
 * string map, computes an HMAC over that map, stores it as the bean's mac, and posts the bean as a
 * body to the base from ApiUrl.mySelfCenter(). Results reach the caller's OnHttpCallBack through
 * SubscriberUtil.
 */
package com.renritro.tsdydemeiwork.api.api_main_mine.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_main_mine.bean.request.HeadReqBean;
import com.renritro.tsdydemeiwork.api.api_main_mine.bean.request.NickNameReqBean;
import com.renritro.tsdydemeiwork.api.api_main_mine.bean.request.UserReqBean;
import com.renritro.tsdydemeiwork.api.api_main_mine.bean.response.UserInfoResBean;
import com.renritro.tsdydemeiwork.api.api_main_mine.contract.MineContract;
import com.renritro.tsdydemeiwork.ui.ui_mine_headim.bean.request.MineHeadReqBean;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineModel implements MineContract.MineModel {

    /**
     * 修改头像
     */
    @Override
    public void upheadimage(String m_cHead_pic, OnHttpCallBack callBack) {
        MineHeadReqBean reqBean = new MineHeadReqBean();
        reqBean.setUser_id(AppParams.userID);
        reqBean.setHead_pic(m_cHead_pic);

        // The HMAC is computed from the map built on the next line, so ts must already be on the
        // bean by then or it would be left out of the signed fields.
        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(reqBean);
        // TextUtils.isEmpty is true for null as well as an empty string, so until AppParams.newMac
        // holds a value, HMAC.DefaultMacKey() is used as the key.
        String mac = TextUtils.isEmpty(AppParams.newMac)?HMAC.CalcHMAC(HMAC.DefaultMacKey(),dict):HMAC.CalcHMAC(AppParams.newMac,dict);
        // mac is assigned only after the map is built, so the signature is computed from the
        // fields as they stood before mac was filled in.
        reqBean.setMac(mac);
        // A new Retrofit instance and ApiService proxy are created for each call; nothing is
        // cached in this class.
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .updateHead(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

    @Override
    public void upNick_Name(String nick_name, OnHttpCallBack callBack) {
        NickNameReqBean reqBean = new NickNameReqBean();
        reqBean.setUser_id(AppParams.userID);
        reqBean.setNick_name(nick_name);

        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(reqBean);
        String mac = TextUtils.isEmpty(AppParams.newMac)?HMAC.CalcHMAC(HMAC.DefaultMacKey(),dict):HMAC.CalcHMAC(AppParams.newMac,dict);
        reqBean.setMac(mac);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .updateNickName(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

    @Override
    public void GetUserInfo(OnHttpCallBack<UserInfoResBean> callBack) {
        UserReqBean reqBean = new UserReqBean();
        reqBean.setUser_id(AppParams.userID);
        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(reqBean);
        String mac = TextUtils.isEmpty(AppParams.newMac)?HMAC.CalcHMAC(HMAC.DefaultMacKey(),dict):HMAC.CalcHMAC(AppParams.newMac,dict);
        reqBean.setMac(mac);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .queryExpressList(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }


    /**
     * 修改头像
     */
    @Override
    public void sethead(String headpic, OnHttpCallBack callBack) {
        // The signing steps match upheadimage, but this uses HeadReqBean, and the request goes to
        // ApiService.uploadRealName.
        HeadReqBean reqBean = new HeadReqBean();
        reqBean.setHead_pic(headpic);
        reqBean.setUser_id(AppParams.userID);

        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(reqBean);
        String mac = TextUtils.isEmpty(AppParams.newMac)?HMAC.CalcHMAC(HMAC.DefaultMacKey(),dict):HMAC.CalcHMAC(AppParams.newMac,dict);
        reqBean.setMac(mac);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .uploadRealName(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

}
