/*
 * Four string values, each set through its own setter; nothing is read back or checked, so
 * head_pic is sent in whatever form the caller built.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_headim.bean.request;

/**
 * Signed request that uploads the head picture.
 */
public class MineHeadReqBean {

    private String user_id;
    private String head_pic;
    private String ts;
    private String mac;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
