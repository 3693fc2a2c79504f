/*
 * Request body for the price calculation. SeatModel.CaculateRealSeatPrice fills in the session id
 * and a comma-separated seat-id string, then passes the bean to RequestBodyUtil.getBody.
 */
package com.renritro.tsdydemeiwork.api.api_seat.bean.request;

import java.io.Serializable;

/**
 * @describe: 计算选中座位价格 -- 请求
 */

public class SeatPriceReqBean implements Serializable{


    /**
     * playplan_id  场次id
     * seatids  座位id，逗号分割
     */
    private String playplan_id,seatids;

    public String getPlayplan_id() {
        return playplan_id;
    }

    public void setPlayplan_id(String playplan_id) {
        this.playplan_id = playplan_id;
    }

    public String getSeatids() {
        return seatids;
    }

    public void setSeatids(String seatids) {
        this.seatids = seatids;
    }
}
