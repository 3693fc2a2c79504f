/*
 * Fetches seat classes for one play plan and section by posting a request bean through Retrofit
 * and RxJava. The response, or the failure, reaches the caller's OnHttpCallBack through
 * SubscriberUtil.
 */
package com.renritro.tsdydemeiwork.api.api_area.model;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.api.api_area.bean.request.AreaReqBean;
import com.renritro.tsdydemeiwork.api.api_area.contract.AreaContract;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.SeatListResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AreaModel implements AreaContract.AreaModel {
    @Override
    public void GetSeatClassList(String playplan_id, String section_id, OnHttpCallBack<SeatListResponse> callBack) {
      // Both ids are copied into the bean unchanged; nothing here checks them for null or empty
      // values.
      AreaReqBean Request = new AreaReqBean();
        Request.setPlayplan_id(playplan_id);
        Request.setSection_id(section_id);
        // subscribeOn affects the upstream wherever it sits in the chain, so each call runs the
        // request on a fresh thread. observeOn makes sure SubscriberUtil, and so callBack, is
        // notified on the Android main thread.
        RetrofitUtils
                .newInstance(ApiUrl.userCenterUrl())
                .create(ApiService.class)
                .RegionExpressService(RequestBodyUtil.getBody(Request))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }
}
