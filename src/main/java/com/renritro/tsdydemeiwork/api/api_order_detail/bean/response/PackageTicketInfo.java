/*
 * One entry of OrderResBean's packageTicketList: a venue name, a ticket count and a state name,
 * all Strings.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;

public class PackageTicketInfo implements Serializable {
    private String p_venuename;
    /**
     * p_ticketnum is a String count, so "3" must be parsed before it can be used as a number.
     */
    private String p_ticketnum;
    private String p_statename;

    public String getP_venuename() {
        return p_venuename;
    }

    public void setP_venuename(String p_venuename) {
        this.p_venuename = p_venuename;
    }

    public String getP_ticketnum() {
        return p_ticketnum;
    }

    public void setP_ticketnum(String p_ticketnum) {
        this.p_ticketnum = p_ticketnum;
    }

    public String getP_statename() {
        return p_statename;
    }

    public void setP_statename(String p_statename) {
        this.p_statename = p_statename;
    }
}
