/*
 * Fetches rule content for a given tag. It sends the tag as the request's info type and reports
 * the answer or the failure to the caller's callback.
 */
package com.renritro.tsdydemeiwork.api.api_rule.model;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.api.api_rule.bean.request.RuleReqBean;
import com.renritro.tsdydemeiwork.api.api_rule.bean.response.RuleResBean;
import com.renritro.tsdydemeiwork.api.api_rule.contract.RuleContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RuleModel implements RuleContract.RuleModel {

    @Override
    public void getRule(String tag, OnHttpCallBack<RuleResBean> onHttpCallBack) {

        RuleReqBean ruleReqBean = new RuleReqBean();

        // The tag is copied straight into info_type with no check, so a null or empty tag reaches
        // the request body as it is.
        ruleReqBean.setInfo_type(tag);

        // The request runs on a fresh thread through subscribeOn, and its result is observed on
        // the Android main thread. SubscriberUtil routes success or failure to onHttpCallBack.
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .queryRule(RequestBodyUtil.getBody(ruleReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(onHttpCallBack));

    }

}
