/*
 * One discount entry of a seat class, held in the list that seatclasslist keeps. All three values
 * stay strings, as in the sample id 1, xnum 3, yprice 200, so any arithmetic on them needs parsing
 * first.
 */
package com.renritro.tsdydemeiwork.api.api_seat.bean.response;

import java.io.Serializable;

/**
 * @describe: 折扣信息
 */

public class seatclass_discountlist implements Serializable{


    /**
     * seatclass_discount_id : 1
     * xnum : 3
     * yprice : 200
     */

    private String seatclass_discount_id,xnum,yprice;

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
}
