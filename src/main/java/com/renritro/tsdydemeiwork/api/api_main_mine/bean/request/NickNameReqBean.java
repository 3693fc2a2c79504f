/*
 * Caller-set user id, nick_name, ts and mac with no getters. There is no length or empty check on
 * nick_name, so an empty or null name is stored as is.
 */
package com.renritro.tsdydemeiwork.api.api_main_mine.bean.request;

/**
 * Signed request that sets the nickname.
 */
public class NickNameReqBean {

    private String user_id;
    private String nick_name;
    private String ts;
    private String mac;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
