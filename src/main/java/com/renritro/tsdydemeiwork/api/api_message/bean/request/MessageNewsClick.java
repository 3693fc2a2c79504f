/*
 * Caller-set news_id, user_id, ts and mac with setters only. The name lacks the ReqBean suffix,
 * but the class has the same shape as the other signed requests.
 */
package com.renritro.tsdydemeiwork.api.api_message.bean.request;

/**
 * Signed request that marks a message read.
 */
public class MessageNewsClick {

    private String news_id;
    private String user_id;
    private String ts;
    private String mac;

    public void setNews_id(String news_id) {
        this.news_id = news_id;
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
