/*
 * Declares the seat screen's three roles. The model starts each request with a callback, the
 * presenter takes the same arguments without one, and the view receives each result through its
 * matching method.
 */
package com.renritro.tsdydemeiwork.api.api_seat.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatResBean;

/**
 * @describe: 座位选择
 */

public class SeatContract {

    /**
     * Extends IView, whose hideProgress and showToast the presenter also calls. The presenter
     * casts to this type before it delivers a result.
     */
    public interface SeatView extends IView {

        void GetPlayPlanSeatInfoProStrResult(SeatResBean seatResBean);

        void CaculateRealSeatPriceResult(SeatPriceResBean seatPriceResBean);
    }

    public interface SeatModel{

        //获取影片资源
        void GetPlayPlanSeatInfoProStr(String playplan_id,String section_id, OnHttpCallBack<SeatResBean> onHttpCallBack);

        //计算选中座位价格
        void CaculateRealSeatPrice(String playplan_id,String seatids, OnHttpCallBack<SeatPriceResBean> onHttpCallBack);


    }

    public interface SeatPresenter {

        //获取影片资源
        void GetPlayPlanSeatInfoProStr(String playplan_id, String section_id);

        //计算选中座位价格
        void CaculateRealSeatPrice(String playplan_id, String seatids);

    }
}
