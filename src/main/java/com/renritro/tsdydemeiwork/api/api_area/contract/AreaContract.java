/*
 * Declares the three roles for loading a seat-class list. The view receives the list, the model
 * fetches a SeatListResponse for a play plan and section, and the presenter connects the two.
 */
package com.renritro.tsdydemeiwork.api.api_area.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.SeatListResponse;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.seatclasslist;

import java.util.List;

public class AreaContract {
    /**
     * Besides GetSeatClassListResult, the presenter also calls hideProgress, which comes from
     * IView, on every result.
     */
    public interface AreaContractView extends IView {
        void GetSeatClassListResult(List<seatclasslist> seatclasslists);

    }

    public interface AreaModel {
        void GetSeatClassList(String playplan_id, String section_id, OnHttpCallBack<SeatListResponse> callBack);

    }

    public interface AreaPresenter {


        void GetSeatClassList(String playplan_id, String section_id);

    }
}
