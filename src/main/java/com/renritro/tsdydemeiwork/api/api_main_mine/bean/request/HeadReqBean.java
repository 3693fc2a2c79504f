/*
 * head_pic holds whatever string the caller passes. Like the user id, ts and mac, it is set-only,
 * and the class does no encoding or size check.
 */
package com.renritro.tsdydemeiwork.api.api_main_mine.bean.request;

/**
 * Signed request that sets the head picture.
 */
public class HeadReqBean {

    private String head_pic;
    private String user_id;
    private String ts;
    private String mac;

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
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
