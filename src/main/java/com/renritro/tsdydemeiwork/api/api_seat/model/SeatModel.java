/*
 * Sends the two seat requests to the server. Each method copies its arguments into a request bean,
 * turns it into a body with RequestBodyUtil.getBody, asks RetrofitUtils.newInstance for an
 * ApiService bound to ApiUrl.mySelfCenter(), and subscribes a SubscriberUtil wrapping the caller's
 * callback. Nothing is stored between calls.
 */
package com.renritro.tsdydemeiwork.api.api_seat.model;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.api.api_seat.bean.request.SeatPriceReqBean;
import com.renritro.tsdydemeiwork.api.api_seat.bean.request.SeatReqBean;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatResBean;
import com.renritro.tsdydemeiwork.api.api_seat.contract.SeatContract;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeatModel implements SeatContract.SeatModel {


    @Override
    public void GetPlayPlanSeatInfoProStr(String playplan_id, String section_id, OnHttpCallBack<SeatResBean> onHttpCallBack) {
        SeatReqBean seatReqBean = new SeatReqBean();
        seatReqBean.setPlayplan_id(playplan_id);
        seatReqBean.setSection_id(section_id);

        // The seat-info request goes through createRunOrder. subscribeOn runs the network work on
        // a new thread wherever it sits in the chain, while observeOn delivers the results to the
        // SubscriberUtil on the Android main thread.
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .createRunOrder(RequestBodyUtil.getBody(seatReqBean))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(onHttpCallBack));
    }

    @Override
    public void CaculateRealSeatPrice(String playplan_id, String seatids, OnHttpCallBack<SeatPriceResBean> onHttpCallBack) {
        SeatPriceReqBean seatPriceReqBean = new SeatPriceReqBean();
        seatPriceReqBean.setSeatids(seatids);
        seatPriceReqBean.setPlayplan_id(playplan_id);

        // This is the same chain, using queryRunOrderDetails. The Subscription returned by
        // subscribe is not kept, so a request that has started cannot be cancelled from here.
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .queryRunOrderDetails(RequestBodyUtil.getBody(seatPriceReqBean))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(onHttpCallBack));
    }
}
