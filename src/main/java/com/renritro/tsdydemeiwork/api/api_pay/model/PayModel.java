/*
 * Fetches the list of payment types from the server with a fixed terminal number and reports the
 * list or the failure to the callback it is given.
 */
package com.renritro.tsdydemeiwork.api.api_pay.model;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.api.api_pay.bean.request.PayReqBean;
import com.renritro.tsdydemeiwork.api.api_pay.bean.response.GetPayTypeResBean;
import com.renritro.tsdydemeiwork.api.api_pay.contract.PayContract;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayModel implements PayContract.PayModel {

    @Override
    public void queryPayType(OnHttpCallBack<List<GetPayTypeResBean>> onHttpCallBack) {

        PayReqBean reqBean = new PayReqBean();

        // The terminal number is a constant, not a parameter, so every call sends an identical
        // request body.
        reqBean.setTerminal_no("000");

        // In RxJava, subscribeOn runs the request on a new thread for each call, while observeOn
        // delivers results on the Android main thread. That lets the callback touch views
        // directly. SubscriberUtil carries the stream's outcome to onHttpCallBack.
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .getPayType(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(onHttpCallBack));
    }
}
