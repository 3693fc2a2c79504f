/*
 * Retrofit interface whose methods each become one HTTP request. Each annotation value is a
 * relative path, resolved against the base URL of the Retrofit instance that makes the proxy, so
 * one interface serves any ApiUrl centre. Callers build the RequestBody beforehand, and Gson
 * decodes the reply into BaseResBean with data typed by the method. Each method returns a cold
 * Observable: no request goes out until it is subscribed, and each new subscription sends the
 * request again.
 */
package com.renritro.tsdydemeiwork.a_base.network;

import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.ServiceCityResBean;
import com.renritro.tsdydemeiwork.api.api_banner.bean.response.BannerResBean;
import com.renritro.tsdydemeiwork.api.api_classified.bean.response.ClassifiedResBean;
import com.renritro.tsdydemeiwork.api.api_label.bean.response.LabelResBean;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.BestPlayResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.ClassModuleResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeNews;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeServiceResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeZone;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.NextToResBean;
import com.renritro.tsdydemeiwork.api.api_main_mine.bean.response.UserInfoResBean;
import com.renritro.tsdydemeiwork.api.api_message.bean.response.MessageResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.AddFreeOrderResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.GetCanFreeTicketResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.SeatListResponse;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_pay.bean.response.GetPayTypeResBean;
import com.renritro.tsdydemeiwork.api.api_rule.bean.response.RuleResBean;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatResBean;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.bean.response.CreatePackageOrderResBean;
import com.renritro.tsdydemeiwork.api.api_submitorder.bean.response.CreateOrderResBean;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Every server call: POST <base URL of ApiUrl><method name> with the JSON body of a request bean;
 * the reply is the BaseResBean envelope around the payload. Raw callers get Object.
 */
public interface ApiService {

    /**
     * data must be a JSON array here, which Gson decodes into AddressListResBean items in array
     * order. An empty array gives an empty list, but a JSON null gives null, so check before
     * iterating.
     */
    @POST("myAddress")
    Observable<BaseResBean<List<AddressListResBean>>> myAddress(@Body RequestBody body);

    /**
     * Gson decodes Object data into plain maps, lists, strings, booleans or Double numbers, and
     * whole numbers become Double too, so any value read from it must be cast to match.
     */
    @POST("addAddress")
    Observable<BaseResBean<Object>> addAddress(@Body RequestBody body);

    @POST("updateAddress")
    Observable<BaseResBean<Object>> updateAddress(@Body RequestBody body);

    @POST("deleteAddress")
    Observable<BaseResBean<Object>> deleteAddress(@Body RequestBody body);

    /**
     * A single object, not a list. An array in data makes parsing fail, and the subscriber then
     * gets onError instead of a reply.
     */
    @POST("getUserDefaultAddress")
    Observable<BaseResBean<AddressListResBean>> getUserDefaultAddress(@Body RequestBody body);

    /**
     * Paths are sent exactly as written and are case-sensitive, so the capital letter here and in
     * UpdateNewsClick is part of the URL.
     */
    @POST("RegionExpressService")
    Observable<BaseResBean<SeatListResponse>> RegionExpressService(@Body RequestBody body);

    /**
     * A reply with a non-2xx HTTP status never reaches BaseResBean. The Observable fails with an
     * HttpException instead, as it does for a body Gson cannot read.
     */
    @POST("getBanner")
    Observable<BaseResBean<List<BannerResBean>>> getBanner(@Body RequestBody body);

    @POST("exRule")
    Observable<BaseResBean<Object>> exRule(@Body RequestBody body);

    /**
     * The Observable emits at most one BaseResBean and then completes. With the adapter's default,
     * the call runs on whichever thread subscribes, so callers pick the thread with subscribeOn.
     */
    @POST("queryRunnerTime")
    Observable<BaseResBean<List<ServiceCityResBean>>> queryRunnerTime(@Body RequestBody body);

    @POST("queryExpressBox")
    Observable<BaseResBean<List<ClassifiedResBean>>> queryExpressBox(@Body RequestBody body);

    @POST("queryEmployInfo")
    Observable<BaseResBean<List<ClassifiedResBean>>> queryEmployInfo(@Body RequestBody body);

    @POST("getLabel")
    Observable<BaseResBean<List<LabelResBean>>> getLabel(@Body RequestBody body);

    @POST("queryExpressCost")
    Observable<BaseResBean<Object>> queryExpressCost(@Body RequestBody body);

    /**
     * Both login calls decode into LoginResBean. Any field a reply lacks stays at its Java default
     * and unknown fields are ignored, so the two replies may differ without a parse error.
     */
    @POST("toLogin")
    Observable<BaseResBean<LoginResBean>> toLogin(@Body RequestBody body);

    @POST("toLoginVX")
    Observable<BaseResBean<LoginResBean>> toLoginVX(@Body RequestBody body);

    @POST("createExpressOrder")
    Observable<BaseResBean<Object>> createExpressOrder(@Body RequestBody body);

    @POST("queryHomeService")
    Observable<BaseResBean<List<HomeServiceResBean>>> queryHomeService(@Body RequestBody body);

    @POST("queryHomeNew")
    Observable<BaseResBean<List<HomeNews>>> queryHomeNew(@Body RequestBody body);

    @POST("queryHomeNextTo")
    Observable<BaseResBean<List<NextToResBean>>> queryHomeNextTo(@Body RequestBody body);

    @POST("getHomeZone")
    Observable<BaseResBean<List<HomeZone>>> getHomeZone(@Body RequestBody body);

    @POST("queryExpressOrderDetails")
    Observable<BaseResBean<List<NextToResBean>>> queryExpressOrderDetails(@Body RequestBody body);

    @POST("cancelExOrder")
    Observable<BaseResBean<List<ClassModuleResBean>>> cancelExOrder(@Body RequestBody body);

    @POST("queryRunOrder")
    Observable<BaseResBean<List<BestPlayResBean>>> queryRunOrder(@Body RequestBody body);

    @POST("updateHead")
    Observable<BaseResBean<Object>> updateHead(@Body RequestBody body);

    @POST("updateNickName")
    Observable<BaseResBean<Object>> updateNickName(@Body RequestBody body);

    @POST("queryExpressList")
    Observable<BaseResBean<UserInfoResBean>> queryExpressList(@Body RequestBody body);

    @POST("uploadRealName")
    Observable<BaseResBean<Object>> uploadRealName(@Body RequestBody body);

    @POST("queryRunCost")
    Observable<BaseResBean<List<VenueResBean>>> queryRunCost(@Body RequestBody body);

    @POST("messageList")
    Observable<BaseResBean<List<MessageResBean>>> messageList(@Body RequestBody body);

    @POST("UpdateNewsClick")
    Observable<BaseResBean<Object>> UpdateNewsClick(@Body RequestBody body);

    /**
     * Uses the OrderResBean from api_mine_order, written out in full because the imported
     * api_order_detail OrderResBean has the same simple name.
     */
    @POST("queryExLog")
    Observable<BaseResBean<List<com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean>>> queryExLog(@Body RequestBody body);

    @POST("queryExpressOrder")
    Observable<BaseResBean<ShowInfoResBean>> queryExpressOrder(@Body RequestBody body);

    @POST("cancelRunOrder")
    Observable<BaseResBean<SeatPriceResBean>> cancelRunOrder(@Body RequestBody body);

    /**
     * This is the imported api_order_detail OrderResBean, unlike queryExLog.
     */
    @POST("queryOrder")
    Observable<BaseResBean<OrderResBean>> queryOrder(@Body RequestBody body);

    @POST("uploadShareInfo")
    Observable<BaseResBean<Object>> uploadShareInfo(@Body RequestBody body);

    @POST("getCanFreeTicket")
    Observable<BaseResBean<GetCanFreeTicketResp>> getCanFreeTicket(@Body RequestBody body);

    @POST("getFreeTicketOrder")
    Observable<BaseResBean<AddFreeOrderResp>> getFreeTicketOrder(@Body RequestBody body);

    /**
     * The pay types come back as GetPayTypeResBean items in the order of the server's array.
     */
    @POST("getPayType")
    Observable<BaseResBean<List<GetPayTypeResBean>>> getPayType(@Body RequestBody body);

    @POST("queryRule")
    Observable<BaseResBean<RuleResBean>> queryRule(@Body RequestBody body);

    @POST("createRunOrder")
    Observable<BaseResBean<SeatResBean>> createRunOrder(@Body RequestBody body);

    @POST("queryRunOrderDetails")
    Observable<BaseResBean<SeatPriceResBean>> queryRunOrderDetails(@Body RequestBody body);

    @POST("getSmsCode")
    Observable<BaseResBean<Object>> getSmsCode(@Body RequestBody body);

    @POST("orderPackage")
    Observable<BaseResBean<CreatePackageOrderResBean>> orderPackage(@Body RequestBody body);

    @POST("orderEvaluate")
    Observable<BaseResBean<CreateOrderResBean>> orderEvaluate(@Body RequestBody body);

    @POST("orderEvaluateNO")
    Observable<BaseResBean<CreateOrderResBean>> orderEvaluateNO(@Body RequestBody body);

    @POST("queryExpressMindInfo")
    Observable<BaseResBean<VenueResBean>> queryExpressMindInfo(@Body RequestBody body);
}
