/*
 * Paging plus user id, with ts and mac. All are strings set by the caller, none is read back here,
 * and nothing checks that currPage or pageSize are numbers.
 */
package com.renritro.tsdydemeiwork.api.api_label.bean.request;

/**
 * Signed request for one page of labels.
 */
public class LabelReqBean {

    private String currPage;
    private String pageSize;
    private String user_id;
    private String ts;
    private String mac;

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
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
