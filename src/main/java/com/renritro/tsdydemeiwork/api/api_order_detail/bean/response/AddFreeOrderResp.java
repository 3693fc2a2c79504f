/*
 * Read-only holder of the new order's number; getOrder_no returns null until the field is filled.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

/**
 * Free-ticket order result.
 */
public class AddFreeOrderResp {

    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
