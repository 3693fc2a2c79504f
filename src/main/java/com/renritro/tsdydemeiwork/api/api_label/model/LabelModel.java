/*
 * Sends two signed requests to the user-center ApiService: one fetches a page of LabelResBean for
 * a user, the other uploads the label ids stored in the local DMLabel table for AppParams.userID.
 * Both set a ts from HMAC.getUnixTimeStamp, turn the bean into a map, compute an HMAC over it with
 * AppParams.newMac or the default key and store it as the bean's mac, then post the bean on a new
 * thread with results observed on the main thread.
 */
package com.renritro.tsdydemeiwork.api.api_label.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_label.bean.request.LabelReqBean;
import com.renritro.tsdydemeiwork.api.api_label.bean.request.UpdateLablesReqBean;
import com.renritro.tsdydemeiwork.api.api_label.bean.response.LabelResBean;
import com.renritro.tsdydemeiwork.api.api_label.contract.LabelContract;
import com.renritro.tsdydemeiwork.db.DMLabel;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LabelModel implements LabelContract.LabelModel {

    @Override
    public void getLabel(String currPage,
                         String pageSize,
                         String user_id, final OnHttpCallBack<List<LabelResBean>> onHttpCallBack) {
        LabelReqBean labelReqBean = new LabelReqBean();
        labelReqBean.setCurrPage(currPage);
        labelReqBean.setPageSize(pageSize);
        labelReqBean.setUser_id(user_id);
        // ts is set before the map is built so it is among the signed fields, while mac is set
        // only after signing, so it is not part of the map being signed.
        labelReqBean.setTs(HMAC.getUnixTimeStamp());
        // sign the request with the stored mac key, or the default key when none is set
        HashMap<String, String> dict = HMAC.ConvertObjToMap(labelReqBean);
        String mac = TextUtils.isEmpty(AppParams.newMac) ? HMAC.DefaultMacKey() : AppParams.newMac;
        String hmac = HMAC.CalcHMAC(mac, dict);
        labelReqBean.setMac(hmac);
        RetrofitUtils.newInstance(ApiUrl.userCenterUrl()).
                create(ApiService.class).
                getLabel(RequestBodyUtil.getBody(labelReqBean)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.newThread()).
                subscribe(new SubscriberUtil<>(onHttpCallBack));
    }

    @Override
    public void UpdateLables(OnHttpCallBack onHttpCallBack) {
        String lable_ids = "";
        // Reads every DMLabel row from the local database on the calling thread, since the Rx
        // schedulers below only cover the network call.
        List<DMLabel> dmLabels = SQLite.select().from(DMLabel.class).queryList();
        // Joins the ids with commas and no trailing separator: rows with ids 3, 7 and 9 give
        // "3,7,9", and an empty table leaves lable_ids as the empty string.
        if (dmLabels.size() > 0) {
            lable_ids = dmLabels.get(0).getLable_id();
            for (int i = 1; i < dmLabels.size(); i++) {
                lable_ids = lable_ids + "," + dmLabels.get(i).getLable_id();
            }
        }
        UpdateLablesReqBean updateLablesReqBean = new UpdateLablesReqBean();
        updateLablesReqBean.setUser_id(AppParams.userID);
        updateLablesReqBean.setLable_ids(lable_ids);
        updateLablesReqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(updateLablesReqBean);
        String mac = TextUtils.isEmpty(AppParams.newMac) ? HMAC.DefaultMacKey() : AppParams.newMac;
        String hmac = HMAC.CalcHMAC(mac, dict);
        updateLablesReqBean.setMac(hmac);
        // The upload is posted through queryExpressCost with a raw SubscriberUtil, matching the
        // untyped callback this method receives.
        RetrofitUtils.newInstance(ApiUrl.userCenterUrl()).
                create(ApiService.class).
                queryExpressCost(RequestBodyUtil.getBody(updateLablesReqBean)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.newThread()).
                subscribe(new SubscriberUtil(onHttpCallBack));
    }
}
