package com.renritro.tsdydemeiwork.api.api_seat.bean.response;

/**
 * Seat map of a section as one string.
 */
public class SeatResBean {

    private String allseatstr;

    public String getAllseatstr() {
        return allseatstr;
    }
}
