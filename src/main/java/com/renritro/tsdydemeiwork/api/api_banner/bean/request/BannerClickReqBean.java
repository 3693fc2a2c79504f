/*
 * Collects the ad id, terminal, position and user as strings through setters. Unlike most requests
 * here it has no ts or mac, and nothing reads the values back.
 */
package com.renritro.tsdydemeiwork.api.api_banner.bean.request;

/**
 * Ad click record.
 */
public class BannerClickReqBean {

    private String ad_id;
    private String terminal_no;
    private String position_no;
    private String user_id;

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }

    public void setPosition_no(String position_no) {
        this.position_no = position_no;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
