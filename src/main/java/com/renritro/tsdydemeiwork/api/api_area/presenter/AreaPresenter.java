/*
 * Connects an AreaContractView to an AreaModel. It forwards the play plan and section ids to the
 * model, then turns the response into view calls: hide the progress indicator, then deliver the
 * seat-class list.
 */
package com.renritro.tsdydemeiwork.api.api_area.presenter;

import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_area.contract.AreaContract;
import com.renritro.tsdydemeiwork.api.api_area.model.AreaModel;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.SeatListResponse;

public class AreaPresenter implements AreaContract.AreaPresenter {
    private AreaContract.AreaContractView view;
    private AreaModel model;

    public AreaPresenter(AreaContract.AreaContractView view) {
        this.view = view;
        // Each presenter creates and owns its own AreaModel, so no model state is shared between
        // screens.
        model = new AreaModel();
    }

    @Override
    public void GetSeatClassList(String playplan_id, String section_id) {
        model.GetSeatClassList(playplan_id, section_id, new OnHttpCallBack<SeatListResponse>() {
            @Override
            public void onSuccessful(SeatListResponse response) {
                // The progress indicator is hidden before the list is handed over, on both success
                // and failure.
                view.hideProgress();
                // The view receives the list from getTempSeatClassFrame as it is, with no null or
                // empty check here.
                view.GetSeatClassListResult(response.getTempSeatClassFrame());

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // On failure the view only has its progress hidden; GetSeatClassListResult is not
                // called.
                view.hideProgress();
             }
        });    }
}
