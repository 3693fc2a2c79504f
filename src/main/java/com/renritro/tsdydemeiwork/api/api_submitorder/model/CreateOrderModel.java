/*
 * Builds signed order and address requests and sends them with Retrofit and RxJava. Each method
 * fills a request bean with the caller's arguments and the current user's values from AppParams,
 * then stamps a Unix timestamp. It turns the bean into a string map, computes an HMAC over that
 * map, and stores the result in the bean before posting the bean as a request body. The request
 * runs on a new thread and its result is observed on the Android main thread, where SubscriberUtil
 * passes it to the caller's callback. No state is kept between calls.
 */
package com.renritro.tsdydemeiwork.api.api_submitorder.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_address.bean.request.AddressDeleteReqBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.api.api_submitorder.bean.request.CreateOrderNOReqBean;
import com.renritro.tsdydemeiwork.api.api_submitorder.bean.request.CreateOrderReqBean;
import com.renritro.tsdydemeiwork.api.api_submitorder.bean.response.CreateOrderResBean;
import com.renritro.tsdydemeiwork.api.api_submitorder.contract.CreateOrderContract;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateOrderModel implements CreateOrderContract.CreateOrderModel{



    @Override
    public void AddSeatOrderForAPP(String seatids, String pay_id, String play_id,String playplan_id, String section_id,
                                   String address_id, String shipping_way, String spbillip,
                                   String openid, OnHttpCallBack<CreateOrderResBean> resBeanOnHttpCallBack) {
        CreateOrderReqBean createOrderReqBean = new CreateOrderReqBean();
        // The terminal number is a fixed "000" on every order and is not taken from the caller.
        createOrderReqBean.setTerminal_no("000");
        // user_id and userphone come from AppParams rather than from the arguments, so the
        // logged-in user must already be stored there before submitting.
        createOrderReqBean.setUser_id(AppParams.userID);
        createOrderReqBean.setSeatids(seatids);
        createOrderReqBean.setPay_id(pay_id);
        createOrderReqBean.setPlay_id(play_id);
        createOrderReqBean.setPlayplan_id(playplan_id);
        createOrderReqBean.setSection_id(section_id);
        createOrderReqBean.setAddress_id(address_id);
        createOrderReqBean.setShipping_way(shipping_way);
        createOrderReqBean.setSpbillip(spbillip);
        createOrderReqBean.setOpenid(openid);
        createOrderReqBean.setUserphone(AppParams.userPhone);
        // The timestamp is set before the map is built, so it is part of the signature input.
        createOrderReqBean.setTs(HMAC.getUnixTimeStamp());
        // The map is built while mac is still unset, so the signature input does not carry a mac
        // value. Setting mac before this line could change what gets signed.
        HashMap<String, String> checkMap = HMAC.ConvertObjToMap(createOrderReqBean);
        // The key is chosen from AppParams.newMac. When it is null or "", TextUtils.isEmpty is
        // true and HMAC.DefaultMacKey() is used instead. Any other value is used as the key
        // itself.
        String mac = TextUtils.isEmpty(AppParams.newMac) ? HMAC.CalcHMAC(HMAC.DefaultMacKey(), checkMap) :
                HMAC.CalcHMAC(AppParams.newMac, checkMap);
        createOrderReqBean.setMac(mac);
        // A new Retrofit service is created against ApiUrl.mySelfCenter() on every call.
        ApiService service = RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class);
        // subscribeOn(newThread) runs the request on a fresh thread. observeOn(mainThread)
        // delivers the result on the UI thread, so the callback may update views.
        service.orderEvaluate(RequestBodyUtil.getBody(createOrderReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(resBeanOnHttpCallBack));
    }

    @Override
    public void AddSeatOrderForAPPNo(List<seatClassList> seatClassList, String pay_id, String play_id, String playplan_id, String section_id, String address_id, String shipping_way, String spbillip,
                                     String openid, OnHttpCallBack<CreateOrderResBean> resBeanOnHttpCallBack) {
        // Follows the same steps as AddSeatOrderForAPP. Only the seat list field and the
        // orderEvaluateNO endpoint differ.
        CreateOrderNOReqBean createOrderNOReqBean = new CreateOrderNOReqBean();
        createOrderNOReqBean.setTerminal_no("000");
        createOrderNOReqBean.setUser_id(AppParams.userID);
        createOrderNOReqBean.setSeatClassList(seatClassList);
        createOrderNOReqBean.setPay_id(pay_id);
        createOrderNOReqBean.setPlay_id(play_id);
        createOrderNOReqBean.setPlayplan_id(playplan_id);
        createOrderNOReqBean.setSection_id(section_id);
        createOrderNOReqBean.setAddress_id(address_id);
        createOrderNOReqBean.setShipping_way(shipping_way);
        createOrderNOReqBean.setSpbillip(spbillip);
        createOrderNOReqBean.setOpenid(openid);
        createOrderNOReqBean.setUserphone(AppParams.userPhone);
        createOrderNOReqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> checkMap = HMAC.ConvertObjToMap(createOrderNOReqBean);
        String mac = TextUtils.isEmpty(AppParams.newMac) ? HMAC.CalcHMAC(HMAC.DefaultMacKey(), checkMap) :
                HMAC.CalcHMAC(AppParams.newMac, checkMap);
        createOrderNOReqBean.setMac(mac);
        ApiService service = RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class);
        service.orderEvaluateNO(RequestBodyUtil.getBody(createOrderNOReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(resBeanOnHttpCallBack));
    }

    @Override
    public void getUserDefaultAddress(OnHttpCallBack<AddressListResBean> resBeanOnHttpCallBack) {
        // An AddressDeleteReqBean is used here as the request, carrying only the user id, the
        // timestamp and the mac.
        AddressDeleteReqBean addressReqBean = new AddressDeleteReqBean();
        addressReqBean.setUserID(AppParams.userID);
        addressReqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String,String> checkMap = HMAC.ConvertObjToMap(addressReqBean);
        // Unlike the two order methods, this signs with AppParams.newMac directly and does not
        // fall back to the default key.
        String mac = HMAC.CalcHMAC(AppParams.newMac,checkMap);
        addressReqBean.setMac(mac);
        ApiService service = RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class);
        // Uses the same threading as the order calls: the request runs on a new thread and the
        // result arrives on the main thread.
        service.getUserDefaultAddress(RequestBodyUtil.getBody(addressReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(resBeanOnHttpCallBack));
    }
}
