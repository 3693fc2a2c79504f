/*
 * Builds a request bean from page number, page size and venue id, turns it into a request body and
 * sends it through a Retrofit ApiService client built on the ApiUrl.mySelfCenter() base. The reply
 * is handed to SubscriberUtil, which reports it to the caller's OnHttpCallBack.
 */
package com.renritro.tsdydemeiwork.api.api_venue.model;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.api.api_venue.bean.request.VenueReqBean;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;
import com.renritro.tsdydemeiwork.api.api_venue.contract.VenueContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VenueModel implements VenueContract.VenueModel {

    @Override
    public void queryVenueIndexByPage(String currPage, String pageSize, String venue_id, final OnHttpCallBack<VenueResBean> callBack) {
        VenueReqBean reqBean = new VenueReqBean();
        reqBean.setCurrPage(currPage);
        reqBean.setPageSize(pageSize);
        reqBean.setVenue_id(venue_id);
        // The request runs on a new thread, while results are observed on the Android main thread,
        // so the callback may update views directly.
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .queryExpressMindInfo(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));

    }
}
