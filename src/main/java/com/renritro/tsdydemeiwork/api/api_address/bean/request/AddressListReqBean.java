/*
 * Carries the user id with ts and mac as strings set by the caller. There are no getters and no
 * checks, so an unset field stays null.
 */
package com.renritro.tsdydemeiwork.api.api_address.bean.request;

/**
 * Signed request for the user's address list.
 */
public class AddressListReqBean {

    private String userID;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
