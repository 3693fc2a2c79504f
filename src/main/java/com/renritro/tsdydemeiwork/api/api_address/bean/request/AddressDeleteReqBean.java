package com.renritro.tsdydemeiwork.api.api_address.bean.request;

/**
 * Signed request by user (and address) id: deletes an address, also asks for the default address.
 */
public class AddressDeleteReqBean {

    private String userID;
    private String addressId;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
