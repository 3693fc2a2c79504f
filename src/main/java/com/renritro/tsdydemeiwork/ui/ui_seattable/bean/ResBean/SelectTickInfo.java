/*
 * Serializable pair of a price and a seat text, both kept as strings, so a list of them can be
 * passed as an extra and shown by SeatPopAdapter without conversion.
 */
package com.renritro.tsdydemeiwork.ui.ui_seattable.bean.ResBean;

import java.io.Serializable;

/**
 * One chosen seat or price class.
 */
public class SelectTickInfo implements Serializable {

    private String price;
    private String seatinfo;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSeatinfo() {
        return seatinfo;
    }

    public void setSeatinfo(String seatinfo) {
        this.seatinfo = seatinfo;
    }
}
