/*
 * Serializable holder for an oppid and access token pair, with plain getters and setters; both
 * fields stay null until set.
 */
package com.renritro.tsdydemeiwork.wxapi;

import java.io.Serializable;

public class WXBean implements Serializable {
    private String oppid;

    public String getOppid() {
        return oppid;
    }

    public void setOppid(String oppid) {
        this.oppid = oppid;
    }

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
