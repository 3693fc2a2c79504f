/*
 * Caller-set strings for a free-ticket order: activity, show, user, terminal, spbillip, ts and
 * mac, with setters only.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.request;

/**
 * Signed free-ticket order.
 */
public class AddFreeOrderReq {

    private String activityid;
    private String playid;
    /**
     * Ids here are run together (activityid, playid, userid), while terminal_no keeps its
     * underscore; field names stay as written.
     */
    private String userid;
    private String terminal_no;
    /**
     * spbillip is stored as given, with no address format checked.
     */
    private String spbillip;
    private String ts;
    private String mac;

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setPlayid(String playid) {
        this.playid = playid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }

    public void setSpbillip(String spbillip) {
        this.spbillip = spbillip;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
