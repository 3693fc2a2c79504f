/*
 * Five string values for an SMS code request, each set by its own setter; the class neither reads
 * them back nor checks them, so message_type and user_phone go out exactly as given.
 */
package com.renritro.tsdydemeiwork.api.api_smscode.bean.request;

/**
 * Signed request for an SMS code.
 */
public class GetSmsCodeReqBean {

    private String message_type;
    private String user_phone;
    private String user_id;
    private String ts;
    private String mac;

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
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
