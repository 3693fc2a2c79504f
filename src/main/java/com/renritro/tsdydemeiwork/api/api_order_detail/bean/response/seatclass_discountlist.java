/*
 * Response bean with a seatclass_discount_id plus the String values xnum and yprice, which are
 * declared after their accessors.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;

public class seatclass_discountlist implements Serializable {
    private String seatclass_discount_id;

    public String getSeatclass_discount_id() {
        return seatclass_discount_id;
    }

    public void setSeatclass_discount_id(String seatclass_discount_id) {
        this.seatclass_discount_id = seatclass_discount_id;
    }

    public String getXnum() {
        return xnum;
    }

    public void setXnum(String xnum) {
        this.xnum = xnum;
    }

    public String getYprice() {
        return yprice;
    }

    public void setYprice(String yprice) {
        this.yprice = yprice;
    }

    /**
     * Both values stay Strings, so any numeric use needs parsing first.
     */
    private String xnum;
    private String yprice;
}
