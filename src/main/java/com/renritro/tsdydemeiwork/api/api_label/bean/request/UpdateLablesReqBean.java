/*
 * Holds the user id and a single lable_ids string. The class does no joining or splitting, so the
 * caller builds the comma list; for example, ids 3 and 7 become "3,7".
 */
package com.renritro.tsdydemeiwork.api.api_label.bean.request;

/**
 * Signed request that stores the user's labels (ids joined by ",").
 */
public class UpdateLablesReqBean {

    private String user_id;
    private String lable_ids;
    private String ts;
    private String mac;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLable_ids(String lable_ids) {
        this.lable_ids = lable_ids;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
