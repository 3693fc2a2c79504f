/*
 * Implements the home-screen data calls. Each method builds a request body, creates an ApiService
 * from RetrofitUtils for ApiUrl.mySelfCenter() and subscribes a SubscriberUtil that wraps the
 * caller's OnHttpCallBack. The region-only queries wrap the region in a NextToReqBean. GetHomeZone
 * and GetMoreRecommendPlay also read every stored DMLabel row into a comma-joined label string and
 * sign the request with an HMAC over its fields. No state is kept between calls, and the user id
 * and MAC key are read from AppParams each time a call runs.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.request.HomeZoneReqBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.request.MoveReqBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.request.NextToReqBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.BestPlayResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.ClassModuleResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeNews;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeServiceResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeZone;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.NextToResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.contract.HomeContract;
import com.renritro.tsdydemeiwork.db.DMLabel;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeModel implements HomeContract.HomeModel {


    @Override
    public void queryHomeService(OnHttpCallBack<List<HomeServiceResBean>> callBack) {
        // subscribeOn runs the network call on a fresh thread and observeOn delivers results on
        // the Android main thread, so callBack may touch views; no request object is passed here.
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .queryHomeService(RequestBodyUtil.getBody(null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }

    @Override
    public void queryHomeNew(OnHttpCallBack<List<HomeNews>> callBack) {
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .queryHomeNew(RequestBodyUtil.getBody(null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }

    @Override
    public void GetLatestPlay(String region_no,OnHttpCallBack<List<NextToResBean>> callBack) {
        NextToReqBean req = new NextToReqBean();

        req.setRegion_no(region_no);

        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .queryHomeNextTo(RequestBodyUtil.getBody(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }

    @Override
    public void GetHomeZone(String region_no,String lable_ids, OnHttpCallBack<List<HomeZone>> callBack) {

        List<DMLabel> DMLabelList;
        // The label query runs synchronously on the caller's thread, before the network request is
        // moved off it.
        DMLabelList = SQLite.select().from(DMLabel.class)
                .queryList();
        // Joins the label ids with commas, placing the first id alone and then appending "," plus
        // each later id: ids 3, 7 and 9 give "3,7,9", a single row gives "3" with no comma, and an
        // empty table leaves the empty string.
        String lableStr="";
        if (DMLabelList.size()>0){
            lableStr=DMLabelList.get(0).getLable_id();
        }
        for (int i = 0; i < DMLabelList.size() ; i++) {
            // Index 0 is skipped because the first id was already placed before the loop, which
            // keeps a leading comma out.
            if (i>0) {
                lableStr=lableStr+","+DMLabelList.get(i).getLable_id();
            }
        }

        HomeZoneReqBean req = new HomeZoneReqBean();

        // The user id is read from AppParams when this runs, so it reflects whatever value
        // AppParams holds at that moment.
        req.setUser_id(AppParams.userID);
        req.setLable_ids(lableStr);
        req.setRegion_no(region_no);
        // The timestamp is set before ConvertObjToMap is called, so it is present in the object
        // that the MAC is computed from.
        req.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> map = HMAC.ConvertObjToMap(req);
        // The key is AppParams.newMac when it is neither null nor empty, and HMAC.DefaultMacKey()
        // otherwise; TextUtils.isEmpty treats null and "" alike.
        String macKey = TextUtils.isEmpty(AppParams.newMac) ? HMAC.DefaultMacKey() : AppParams.newMac;
        String mac = HMAC.CalcHMAC(macKey, map);
        // setMac runs after CalcHMAC, so the map passed to CalcHMAC was built while the mac field
        // was still unset.
        req.setMac(mac);

        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .getHomeZone(RequestBodyUtil.getBody(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }

    @Override
    public void GetMoreRecommendPlay(String region_no, OnHttpCallBack<List<NextToResBean>> callBack) {
        // Builds the same comma-joined label string as GetHomeZone from all DMLabel rows, then
        // signs a MoveReqBean in the same way.
        List<DMLabel> DMLabelList;
        DMLabelList = SQLite.select().from(DMLabel.class)
                .queryList();
        String lableStr="";
        if (DMLabelList.size()>0){
            lableStr=DMLabelList.get(0).getLable_id();
        }
        for (int i = 0; i < DMLabelList.size() ; i++) {
            if (i>0) {
                lableStr=lableStr+","+DMLabelList.get(i).getLable_id();
            }
        }
        MoveReqBean req = new MoveReqBean();
        req.setLable_ids(lableStr);
        req.setRegion_no(region_no);
        req.setUser_id(AppParams.userID);
        req.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> map = HMAC.ConvertObjToMap(req);
        String macKey = TextUtils.isEmpty(AppParams.newMac) ? HMAC.DefaultMacKey() : AppParams.newMac;
        String mac = HMAC.CalcHMAC(macKey, map);
        req.setMac(mac);

        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .queryExpressOrderDetails(RequestBodyUtil.getBody(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }

    @Override
    public void GetIndexPlayByPlayCat(String region_no,OnHttpCallBack<List<ClassModuleResBean>> callBack) {
        // Reuses NextToReqBean because this query also needs only the region number.
        NextToReqBean req = new NextToReqBean();

        req.setRegion_no(region_no);

        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .cancelExOrder(RequestBodyUtil.getBody(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }

    @Override
    public void GetBestPlayList(String region_no, OnHttpCallBack<List<BestPlayResBean>> callBack) {
        NextToReqBean req = new NextToReqBean();

        req.setRegion_no(region_no);

        RetrofitUtils.newInstance(ApiUrl.mySelfCenter()).create(ApiService.class)
                .queryRunOrder(RequestBodyUtil.getBody(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(callBack));
    }
}
