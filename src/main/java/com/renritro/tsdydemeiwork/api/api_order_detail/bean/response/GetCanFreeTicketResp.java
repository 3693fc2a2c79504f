/*
 * Response bean holding the single String field iscanget, kept as the raw value rather than a
 * boolean.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;

public class GetCanFreeTicketResp implements Serializable {
    private String iscanget;

    public String getIscanget() {
        return iscanget;
    }

    public void setIscanget(String iscanget) {
        this.iscanget = iscanget;
    }
}
