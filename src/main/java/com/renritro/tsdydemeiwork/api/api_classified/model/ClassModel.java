/*
 * Implements both list requests by copying the caller's strings into a request bean, turning it
 * into a body with RequestBodyUtil and posting it through a Retrofit ApiService built on
 * ApiUrl.userCenterUrl(). Each call builds a fresh service, runs the request on a new thread,
 * observes it on the Android main thread and hands the caller's OnHttpCallBack to a SubscriberUtil
 * that subscribes to the result. No state is kept between calls.
 */
package com.renritro.tsdydemeiwork.api.api_classified.model;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.api.api_classified.bean.request.ClassReqBean;
import com.renritro.tsdydemeiwork.api.api_classified.bean.request.ClassifiedReqBean;
import com.renritro.tsdydemeiwork.api.api_classified.bean.response.ClassifiedResBean;
import com.renritro.tsdydemeiwork.api.api_classified.contract.ClassContract;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassModel implements ClassContract.ClassModel {

    @Override
    public void GetPlayListByKeyWord(String region_no,
                                     String currPage,
                                     String pageSize,
                                     String keyword,final OnHttpCallBack<List<ClassifiedResBean>> onHttpCallBack) {
        ClassifiedReqBean classifiedReqBean = new ClassifiedReqBean();
        classifiedReqBean.setCurrPage(currPage);
        classifiedReqBean.setKeyword(keyword);
        classifiedReqBean.setPageSize(pageSize);
        classifiedReqBean.setRegion_no(region_no);
        // The keyword search is sent through queryExpressBox; subscribeOn puts the network work on
        // a new thread while observeOn delivers the result on the main thread, so the presenter's
        // callback can touch the view directly.
        RetrofitUtils.newInstance(ApiUrl.userCenterUrl()).
                create(ApiService.class).
                queryExpressBox(RequestBodyUtil.getBody(classifiedReqBean)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.newThread()).
                subscribe(new SubscriberUtil<>(onHttpCallBack));
    }

    @Override
    public void GetPlayListByPlayCatLnglat(String currPage,
                                           String pageSize,
                                           String region_no,
                                           String playcat_id,
                                           String searchtype,
                                           String lnglat, final OnHttpCallBack<List<ClassifiedResBean>> onHttpCallBack) {
        // Uses ClassReqBean rather than ClassifiedReqBean because this request carries playcat_id,
        // searchtype and lnglat instead of a keyword; unlike the label requests, neither bean here
        // gets a ts or mac.
        ClassReqBean classReqBean = new ClassReqBean();
        classReqBean.setCurrPage(currPage);
        classReqBean.setLnglat(lnglat);
        classReqBean.setPageSize(pageSize);
        classReqBean.setPlaycat_id(playcat_id);
        classReqBean.setRegion_no(region_no);
        classReqBean.setSearchtype(searchtype);
        RetrofitUtils.newInstance(ApiUrl.userCenterUrl()).
                create(ApiService.class).
                queryEmployInfo(RequestBodyUtil.getBody(classReqBean)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.newThread()).
                subscribe(new SubscriberUtil<>(onHttpCallBack));
    }
}
