/*
 * Holds the four request values as strings, each set by its own setter; the class reads nothing
 * back and checks nothing, so ts and mac go out exactly as given.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.request;

/**
 * Signed request for one order's details.
 */
public class OrderReqBean {

    private String order_no;
    private String user_id;
    private String ts;
    private String mac;

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
