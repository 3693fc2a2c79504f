/*
 * Issues the three banner-related network calls against the mySelfCenter base URL. Each one builds
 * a request body with RequestBodyUtil and sends it through an ApiService created by RetrofitUtils.
 * The work runs on a new thread, and the result reaches the given callback on the Android main
 * thread through SubscriberUtil.
 */
package com.renritro.tsdydemeiwork.api.api_banner.model;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.ServiceCityResBean;
import com.renritro.tsdydemeiwork.api.api_banner.bean.request.BannerClickReqBean;
import com.renritro.tsdydemeiwork.api.api_banner.bean.request.BannerReqBean;
import com.renritro.tsdydemeiwork.api.api_banner.bean.response.BannerResBean;
import com.renritro.tsdydemeiwork.api.api_banner.contract.BannerContract;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BannerModel implements BannerContract.BannerModel {

    @Override
    public void getBanner(String bPlace, OnHttpCallBack<List<BannerResBean>> callBack) {
        // The bPlace argument becomes position_no in the request bean.
        BannerReqBean request = new BannerReqBean();
        request.setBplace(bPlace);
        // Because subscribeOn applies to the upstream wherever it appears, the request runs off
        // the main thread. observeOn then brings the callback back to the main thread.
        RetrofitUtils
                .newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .getBanner(RequestBodyUtil.getBody(request))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }

    @Override
    public void UpdateAdClick(String ad_id, String position_no, String user_id, OnHttpCallBack callBack) {
        BannerClickReqBean Request = new BannerClickReqBean();
        Request.setAd_id(ad_id);
        // The terminal number is always sent as the fixed string "000".
        Request.setTerminal_no("000");
        Request.setPosition_no(position_no);
        // The user id written into the request is AppParams.userID, read when this method runs.
        Request.setUser_id(AppParams.userID);

        RetrofitUtils
                .newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .exRule(RequestBodyUtil.getBody(Request))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

    @Override
    public void GetAllServiceCity(OnHttpCallBack<List<ServiceCityResBean>> callBack) {
        // No request bean is built for this call; null is passed to RequestBodyUtil.getBody, and
        // the typed callback expects a List of ServiceCityResBean.
        RetrofitUtils
                .newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .queryRunnerTime(RequestBodyUtil.getBody(null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));

    }
}
