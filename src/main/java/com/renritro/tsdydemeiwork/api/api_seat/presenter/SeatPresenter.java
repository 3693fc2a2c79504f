/*
 * Connects the seat view to SeatModel. Each call forwards its arguments to the model with an
 * anonymous callback. On success it hides progress and casts the stored IView to
 * SeatContract.SeatView to hand over the result; on failure it hides progress and shows the error
 * message. Neither method shows progress itself.
 */
package com.renritro.tsdydemeiwork.api.api_seat.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatResBean;
import com.renritro.tsdydemeiwork.api.api_seat.contract.SeatContract;
import com.renritro.tsdydemeiwork.api.api_seat.model.SeatModel;

public class SeatPresenter implements SeatContract.SeatPresenter{

    private SeatModel model;
    private IView view;

    /**
     * The view must also implement SeatContract.SeatView, or the success path throws
     * ClassCastException. Each presenter creates its own model here.
     */
    public SeatPresenter(IView view) {
        this.view = view;
        model = new SeatModel();
    }

    @Override
    public void GetPlayPlanSeatInfoProStr(String playplan_id, String section_id) {

        model.GetPlayPlanSeatInfoProStr(playplan_id, section_id, new OnHttpCallBack<SeatResBean>() {
            @Override
            public void onSuccessful(SeatResBean seatResBean) {
                // Progress is hidden before the result is delivered, so the view's result handler
                // runs with progress already off.
                view.hideProgress();
                ((SeatContract.SeatView)view).GetPlayPlanSeatInfoProStrResult(seatResBean);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Failure hides progress and shows the error text; no result call follows.
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }

    @Override
    public void CaculateRealSeatPrice(String playplan_id, String seatids) {
        model.CaculateRealSeatPrice(playplan_id, seatids, new OnHttpCallBack<SeatPriceResBean>() {
            @Override
            public void onSuccessful(SeatPriceResBean seatPriceResBean) {
                view.hideProgress();
                ((SeatContract.SeatView)view).CaculateRealSeatPriceResult(seatPriceResBean);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // As in the seat-info call, errorCode is ignored and only errorMsg reaches the
                // view.
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }
}
