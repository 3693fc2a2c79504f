/*
 * Defines the order-detail contract as three interfaces. OrderModel performs the requests and
 * reports back through OnHttpCallBack, and OrderPresenter exposes the same operations without
 * callbacks. OrderView, which is an IView, receives one result method per operation. Each view
 * result method takes the response type that its model callback carries, except UploadShareResult,
 * which takes a boolean.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.AddFreeOrderResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.GetCanFreeTicketResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;

import java.util.ArrayList;

public class OrderContract {


    public interface OrderModel {


        void GetPlayInfoById(String play_id, OnHttpCallBack<ShowInfoResBean> callBack);

        void CaculateRealUnSeatPrice(String playplan_id, ArrayList<seatClassList> seatClassList, OnHttpCallBack<SeatPriceResBean> callBack);

        void GetOrderInfo(String order_no, OnHttpCallBack<OrderResBean> callBack);


        /**
         * The callback is raw, so the contract fixes no reply type for the share upload.
         */
        void UploadShareInfo(String activityid, String playid,String transpond_app, OnHttpCallBack callBack);

        void GetCanFreeTicketInfo(String activityid, String playid, OnHttpCallBack<GetCanFreeTicketResp> callBack);

        void GetFreeTicketOrderInfo(String activityid, String playid, OnHttpCallBack<AddFreeOrderResp> callBack);

    }

    /**
     * Each method takes the model method's inputs without the callback. GetFreeTicketOrder has the
     * same parameters as the model's GetFreeTicketOrderInfo.
     */
    public interface OrderPresenter {

        void GetPlayInfoById(String play_id);

        void CaculateRealUnSeatPrice(String playplan_id,ArrayList<seatClassList> seatClassList);

        void GetOrderInfo(String id);

        void UploadShareInfo(String activityid, String playid,String transpond_app);

        void GetCanFreeTicketInfo(String activityid, String playid);

        void GetFreeTicketOrder(String activityid, String playid);
    }

    public interface OrderView extends IView{

        void GetPlayInfoByIdResult(ShowInfoResBean showInfoResBean);
        void CaculateRealUnSeatPriceResult(SeatPriceResBean seatPriceResBean);
        void GetOrderInfoResult(OrderResBean orderResBean);
        /**
         * It takes only a boolean, so nothing else from the share reply reaches the view through
         * this method.
         */
        void UploadShareResult(boolean isCanFree);
        void GetCanFreeTicketResult(GetCanFreeTicketResp getCanFreeTicketResp);
        void GetFreeTicketOrderResult(AddFreeOrderResp addFreeOrderResp);

    }
}
