/*
 * One seat-class line of PriceReqBean: a seatclass_id with its ticket_num, both kept as Strings,
 * so callers convert counts themselves; for example, a count of 2 is stored as "2".
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.request;

import java.io.Serializable;

public class seatClassList implements Serializable {
    private String seatclass_id;
    private String ticket_num;

    public String getSeatclass_id() {
        return seatclass_id;
    }

    public void setSeatclass_id(String seatclass_id) {
        this.seatclass_id = seatclass_id;
    }

    public String getTicket_num() {
        return ticket_num;
    }

    public void setTicket_num(String ticket_num) {
        this.ticket_num = ticket_num;
    }
}
