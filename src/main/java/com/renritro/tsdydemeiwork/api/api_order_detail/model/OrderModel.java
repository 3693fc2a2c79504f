/*
 * Sends the order-detail requests to the server. Each method fills a request bean, posts it as a
 * body through an ApiService built on ApiUrl.mySelfCenter(), and hands the decoded reply to the
 * caller's OnHttpCallBack via SubscriberUtil. The call runs on a fresh RxJava thread and results
 * arrive on the Android main thread, so callbacks may touch views. Four of the six methods sign
 * their bean first: they stamp the user id from AppParams and a Unix timestamp, turn the bean into
 * a map, compute an HMAC over that map and store it as mac. GetPlayInfoById and
 * CaculateRealUnSeatPrice send no user id, timestamp or signature.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DeviceInfoUtil;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.AddFreeOrderReq;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.GetCanFreeTicketReq;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.OrderReqBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.PriceReqBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.ShareResultReq;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.ShowInfoReqBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.AddFreeOrderResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.GetCanFreeTicketResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.contract.OrderContract;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderModel  implements OrderContract.OrderModel {


    @Override
    public void GetPlayInfoById(String play_id, OnHttpCallBack<ShowInfoResBean> callBack) {
        // Only play_id is set, and the bean goes out unsigned through queryExpressOrder.
        ShowInfoReqBean showInfoReqBean=new ShowInfoReqBean();
        showInfoReqBean.setPlay_id(play_id);
        // subscribeOn puts the request on a new thread wherever it sits in the chain, while
        // observeOn moves delivery to the main thread. The returned subscription is not kept, so
        // the request cannot be cancelled from here.
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .queryExpressOrder(RequestBodyUtil.getBody(showInfoReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }

    @Override
    public void CaculateRealUnSeatPrice(String playplan_id, ArrayList<seatClassList> seatClassList, OnHttpCallBack<SeatPriceResBean> callBack) {
        // The seat-class list and plan id go out unsigned through cancelRunOrder, and the reply is
        // a SeatPriceResBean from the seat package.
        PriceReqBean priceReqBean=new PriceReqBean();
        priceReqBean.setSeatClassList(seatClassList);
        priceReqBean.setPlayplan_id(playplan_id);

        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .cancelRunOrder(RequestBodyUtil.getBody(priceReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));

    }


    @Override
    public void GetOrderInfo(String order_no, OnHttpCallBack<OrderResBean> callBack) {
        OrderReqBean orderReqBean=new OrderReqBean();
        orderReqBean.setOrder_no(order_no);
        // The user id and timestamp must be set before ConvertObjToMap so that both are part of
        // the signed map. Setting them afterwards would leave them out of the signature.
        orderReqBean.setUser_id(AppParams.userID);
        orderReqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String,String> map = HMAC.ConvertObjToMap(orderReqBean);
        // The session key AppParams.newMac is preferred. When it is null or empty
        // (TextUtils.isEmpty treats both alike), the fixed HMAC.DefaultMacKey() is used instead.
        String key = AppParams.newMac;
        if(TextUtils.isEmpty(key))
            key = HMAC.DefaultMacKey();
        // The map is built before setMac is called, so the signature covers the bean as it stood
        // without its mac value.
        String signature = HMAC.CalcHMAC(key, map);
        orderReqBean.setMac(signature);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .queryOrder(RequestBodyUtil.getBody(orderReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));


    }

    @Override
    public void UploadShareInfo(String activityid, String playid,String transpond_app, OnHttpCallBack callBack) {
        ShareResultReq shareResultReq=new ShareResultReq();
        shareResultReq.setActivityid(activityid);
        shareResultReq.setTranspond_app(transpond_app);
        shareResultReq.setUserid(AppParams.userID);
        // Unlike the other signed requests, this one also carries AppParams.userPhone, which is
        // included in the signed map.
        shareResultReq.setUserphone(AppParams.userPhone);
        shareResultReq.setPlayid(playid);
        shareResultReq.setTs(HMAC.getUnixTimeStamp());
        HashMap<String,String> map = HMAC.ConvertObjToMap(shareResultReq);
        String key = AppParams.newMac;
        if(TextUtils.isEmpty(key))
            key = HMAC.DefaultMacKey();
        String signature = HMAC.CalcHMAC(key, map);
        shareResultReq.setMac(signature);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .uploadShareInfo(RequestBodyUtil.getBody(shareResultReq))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

    @Override
    public void GetCanFreeTicketInfo(String activityid, String playid, OnHttpCallBack<GetCanFreeTicketResp> callBack) {
        // This follows the same signing steps as GetOrderInfo, over user id, play id, activity id
        // and timestamp, and the reply arrives as a GetCanFreeTicketResp.
        GetCanFreeTicketReq getCanFreeTicketReq=new GetCanFreeTicketReq();
        getCanFreeTicketReq.setUserid(AppParams.userID);
        getCanFreeTicketReq.setPlayid(playid);
        getCanFreeTicketReq.setActivityid(activityid);
        getCanFreeTicketReq.setTs(HMAC.getUnixTimeStamp());
        HashMap<String,String> map = HMAC.ConvertObjToMap(getCanFreeTicketReq);
        String key = AppParams.newMac;
        if(TextUtils.isEmpty(key))
            key = HMAC.DefaultMacKey();
        String signature = HMAC.CalcHMAC(key, map);
        getCanFreeTicketReq.setMac(signature);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .getCanFreeTicket(RequestBodyUtil.getBody(getCanFreeTicketReq))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }

    @Override
    public void GetFreeTicketOrderInfo(String activityid, String playid, OnHttpCallBack<AddFreeOrderResp> callBack) {
        AddFreeOrderReq addFreeOrderReq=new AddFreeOrderReq();
        addFreeOrderReq.setActivityid(activityid);
        addFreeOrderReq.setPlayid(playid);
        addFreeOrderReq.setUserid(AppParams.userID);
        // The terminal number is the fixed string "000", and spbillip is the host string of the
        // device's local address. Both are set before the map is built, so both are signed.
        addFreeOrderReq.setTerminal_no("000");
        addFreeOrderReq.setSpbillip(DeviceInfoUtil.getLocalInetAddress().getHostAddress());
        addFreeOrderReq.setTs(HMAC.getUnixTimeStamp());
        HashMap<String,String> map = HMAC.ConvertObjToMap(addFreeOrderReq);
        String key = AppParams.newMac;
        if(TextUtils.isEmpty(key))
            key = HMAC.DefaultMacKey();
        String signature = HMAC.CalcHMAC(key, map);
        addFreeOrderReq.setMac(signature);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .getFreeTicketOrder(RequestBodyUtil.getBody(addFreeOrderReq))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }


}
