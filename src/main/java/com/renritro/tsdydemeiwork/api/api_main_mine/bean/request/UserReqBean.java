/*
 * Only the user id plus ts and mac, each a caller-set String with no getter; an unset field stays
 * null.
 */
package com.renritro.tsdydemeiwork.api.api_main_mine.bean.request;

/**
 * Signed request for the user info.
 */
public class UserReqBean {

    private String user_id;
    private String ts;
    private String mac;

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
