/*
 * Takes the same user, show and activity ids as the free order, plus ts and mac, all set-only
 * strings. The class holds only the question's inputs and has no field for the answer.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.request;

/**
 * Signed question whether the user may claim the free ticket.
 */
public class GetCanFreeTicketReq {

    private String userid;
    private String playid;
    private String activityid;
    private String ts;
    private String mac;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPlayid(String playid) {
        this.playid = playid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
