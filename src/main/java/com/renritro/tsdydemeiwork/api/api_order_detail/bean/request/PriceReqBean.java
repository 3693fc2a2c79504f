/*
 * Request bean pairing one playplan_id with a list of seatClassList entries, each naming a seat
 * class and its ticket count.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.request;

import java.io.Serializable;
import java.util.List;

public class PriceReqBean implements Serializable {
    private String playplan_id;
    /**
     * Its elements must be Serializable for Java serialization of this bean to succeed;
     * seatClassList implements it.
     */
    private List<seatClassList> seatClassList;

    public String getPlayplan_id() {
        return playplan_id;
    }

    public void setPlayplan_id(String playplan_id) {
        this.playplan_id = playplan_id;
    }

    public List<seatClassList> getSeatClassList() {
        return seatClassList;
    }

    public void setSeatClassList(List<seatClassList> seatClassList) {
        this.seatClassList = seatClassList;
    }
}
