/*
 * Matches the label-zone request field for field, but the two are separate classes, so a field
 * added to one does not reach the other. Values are caller-set strings and are never read back
 * here.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.bean.request;

/**
 * Signed request for recommended shows.
 */
public class MoveReqBean {

    private String user_id;
    private String lable_ids;
    private String region_no;
    private String ts;
    private String mac;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLable_ids(String lable_ids) {
        this.lable_ids = lable_ids;
    }

    public void setRegion_no(String region_no) {
        this.region_no = region_no;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
