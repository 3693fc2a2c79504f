/*
 * Copies the five string arguments into a StadiumReqBean and posts it as a request body through a
 * Retrofit ApiService call. The reply reaches the supplied callback through SubscriberUtil.
 */
package com.renritro.tsdydemeiwork.api.api_main_stadium.model;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.api.api_main_stadium.bean.request.StadiumReqBean;
import com.renritro.tsdydemeiwork.api.api_main_stadium.contract.StadiumContract;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StadiumModel implements StadiumContract.StadiumModel {

    @Override
    public void GetVenuePlayListBySaleLngLat(String currPage, String pageSize, String region_no, String searchtype, String lnglat, OnHttpCallBack<List<VenueResBean>> callBack) {
        // Unlike the message requests, this bean gets no timestamp or HMAC mac before it is sent.
        StadiumReqBean reqBean = new StadiumReqBean();
        reqBean.setCurrPage(currPage);
        reqBean.setLnglat(lnglat);
        reqBean.setPageSize(pageSize);
        reqBean.setPageSize(pageSize);
        reqBean.setRegion_no(region_no);
        reqBean.setSearch_type(searchtype);
        reqBean.setLnglat(lnglat);
        // A Retrofit instance is built on every call against the userCenterUrl base. The work
        // subscribes on a fresh thread and is observed on the Android main thread, so the callback
        // can update views directly.
        RetrofitUtils.newInstance(ApiUrl.userCenterUrl())
                .create(ApiService.class)
                .queryRunCost(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }
}
