/*
 * Carries seven share-record values as strings, each written through its own setter; the class
 * reads nothing back and validates nothing, so empty or null values pass through as given.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.request;

/**
 * Signed share record of an activity.
 */
public class ShareResultReq {

    private String activityid;
    private String transpond_app;
    private String userid;
    private String userphone;
    private String playid;
    /**
     * ts and mac stay null unless set, because no default is supplied.
     */
    private String ts;
    private String mac;

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setTranspond_app(String transpond_app) {
        this.transpond_app = transpond_app;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public void setPlayid(String playid) {
        this.playid = playid;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
