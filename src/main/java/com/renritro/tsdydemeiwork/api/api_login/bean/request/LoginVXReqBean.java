/*
 * Only alias, openid and wxpic have getters; login_ip, terminal_no, ts and mac can only be set.
 */
package com.renritro.tsdydemeiwork.api.api_login.bean.request;

/**
 * Signed WeChat login request; also carries the WeChat user info to the view.
 */
public class LoginVXReqBean {

    private String alias;
    private String login_ip;
    /**
     * openid is stored as given, with no null or empty check.
     */
    private String openid;
    private String terminal_no;
    private String wxpic;
    /**
     * ts and mac are plain strings set by the caller, and this class computes neither.
     */
    private String ts;
    private String mac;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setLogin_ip(String login_ip) {
        this.login_ip = login_ip;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }

    public String getWxpic() {
        return wxpic;
    }

    public void setWxpic(String wxpic) {
        this.wxpic = wxpic;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
