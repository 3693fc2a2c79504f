/*
 * One page of a user's orders, filtered by order_type. Every field is a caller-set String with a
 * setter and no getter, so nothing here checks that the page values are numeric or that order_type
 * belongs to a known set.
 */
package com.renritro.tsdydemeiwork.api.api_mine_order.bean.request;

/**
 * Signed request for one page of the user's orders of a type.
 */
public class OrderReqBean {

    private String currPage;
    private String pageSize;
    private String order_type;
    private String user_id;
    private String ts;
    private String mac;

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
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
