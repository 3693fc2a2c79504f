/*
 * Fetches one page of the user's orders. It builds a request bean, signs it with a MAC computed
 * over the bean's fields, posts it through Retrofit and hands the asynchronous result to the
 * caller's OnHttpCallBack.
 */
package com.renritro.tsdydemeiwork.api.api_mine_order.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_mine_order.bean.request.OrderReqBean;
import com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_mine_order.contract.TicketContract;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TicketModel implements TicketContract.TicketModel {
    @Override
    public void getOrder(String order_state, String currPage, String pageSize, OnHttpCallBack<List<OrderResBean>> onHttpCallBack) {
        OrderReqBean orderReqBean = new OrderReqBean();
        orderReqBean.setCurrPage(currPage);
        orderReqBean.setPageSize(pageSize);
        // The order_state argument is sent as the order_type field; the paging values stay Strings
        // as passed.
        orderReqBean.setOrder_type(order_state);
        orderReqBean.setUser_id(AppParams.userID);
        orderReqBean.setTs(HMAC.getUnixTimeStamp());
        // The map is built after ts is set and before mac is set, so the bean already holds the
        // timestamp and still lacks the mac when it is converted.
        HashMap<String, String> signMap = HMAC.ConvertObjToMap(orderReqBean);
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one falls
        // back to the default key.
        String macKey = TextUtils.isEmpty(AppParams.newMac) ? HMAC.DefaultMacKey() : AppParams.newMac;
        String sign = HMAC.CalcHMAC(macKey, signMap);
        orderReqBean.setMac(sign);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .queryExLog(RequestBodyUtil.getBody(orderReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(onHttpCallBack));
    }
}
