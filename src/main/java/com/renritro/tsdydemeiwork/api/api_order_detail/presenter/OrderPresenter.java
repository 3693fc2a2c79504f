/*
 * Relays order-detail requests from the screen to OrderModel and hands each reply back to the
 * view. Each public method passes its arguments unchanged to the matching model call, together
 * with an anonymous callback. On success, that callback hides progress and calls the matching
 * OrderView result method. On failure it hides progress and shows the error message as a toast.
 * UploadShareInfo is the one exception: both outcomes go to UploadShareResult as true or false,
 * and no toast is shown. All callbacks share the single view reference, which must also implement
 * OrderContract.OrderView, because the callbacks cast to it.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.AddFreeOrderResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.GetCanFreeTicketResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.contract.OrderContract;
import com.renritro.tsdydemeiwork.api.api_order_detail.model.OrderModel;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;

import java.util.ArrayList;

public class OrderPresenter implements OrderContract.OrderPresenter {

    /**
     * Stored as the base IView, but the callbacks cast it to OrderContract.OrderView. A view that
     * lacks that interface throws ClassCastException when a result is delivered to it.
     */
    private IView view;
    /**
     * Created once in the constructor and never replaced, so every request from this presenter
     * goes through the same OrderModel.
     */
    private OrderModel model;

    public OrderPresenter(IView view) {
        this.view = view;
        model = new OrderModel();
    }

    @Override
    public void GetPlayInfoById(String play_id) {
        model.GetPlayInfoById(play_id, new OnHttpCallBack<ShowInfoResBean>() {
            @Override
            public void onSuccessful(ShowInfoResBean showInfoResBean) {
                // Progress is hidden before the result is handed over, so the view's result
                // handler runs after hideProgress has been called.
                view.hideProgress();
                ((OrderContract.OrderView) view).GetPlayInfoByIdResult(showInfoResBean);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Only errorMsg reaches the user; errorCode is not read in any failure branch that
                // toasts.
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }

    @Override
    public void CaculateRealUnSeatPrice(String playplan_id, ArrayList<seatClassList> seatClassList) {
        // The seat-class list is passed through as given. The price comes back as a
        // SeatPriceResBean from the seat package rather than as an order-detail bean.
        model.CaculateRealUnSeatPrice(playplan_id, seatClassList, new OnHttpCallBack<SeatPriceResBean>() {
            @Override
            public void onSuccessful(SeatPriceResBean resBean) {
                view.hideProgress();
                ((OrderContract.OrderView) view).CaculateRealUnSeatPriceResult(resBean);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }

    @Override
    public void GetOrderInfo(String order_no) {
        model.GetOrderInfo(order_no, new OnHttpCallBack<OrderResBean>() {
            @Override
            public void onSuccessful(OrderResBean orderResBean) {
                view.hideProgress();
                ((OrderContract.OrderView) view).GetOrderInfoResult(orderResBean);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }

    @Override
    public void UploadShareInfo(String activityid, String playid, String transpond_app) {
        // The callback is a raw OnHttpCallBack, so the response object is ignored and only whether
        // the call succeeded is used.
        model.UploadShareInfo(activityid, playid, transpond_app, new OnHttpCallBack() {
            @Override
            public void onSuccessful(Object o) {
                view.hideProgress();
                ((OrderContract.OrderView) view).UploadShareResult(true);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Failure is reported to the view as false instead of as a toast, so both
                // errorCode and errorMsg are dropped here.
                view.hideProgress();
                ((OrderContract.OrderView) view).UploadShareResult(false);
            }
        });
    }

    @Override
    public void GetCanFreeTicketInfo(String activityid, String playid) {
        model.GetCanFreeTicketInfo(activityid, playid, new OnHttpCallBack<GetCanFreeTicketResp>() {
            @Override
            public void onSuccessful(GetCanFreeTicketResp getCanFreeTicketResp) {
                view.hideProgress();
                ((OrderContract.OrderView) view).GetCanFreeTicketResult(getCanFreeTicketResp);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }

    @Override
    public void GetFreeTicketOrder(String activityid, String playid) {
        // Delegates to the model's GetFreeTicketOrderInfo; the method names differ, but both
        // arguments pass through unchanged.
        model.GetFreeTicketOrderInfo(activityid, playid, new OnHttpCallBack<AddFreeOrderResp>() {
            @Override
            public void onSuccessful(AddFreeOrderResp addFreeOrderResp) {
                view.hideProgress();
                ((OrderContract.OrderView) view).GetFreeTicketOrderResult(addFreeOrderResp);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }
}
