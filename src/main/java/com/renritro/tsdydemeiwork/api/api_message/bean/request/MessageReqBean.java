/*
 * Pages by offset and pageSize, both strings. Because offset is a page number, moving one page on
 * adds 1 to offset, not pageSize.
 */
package com.renritro.tsdydemeiwork.api.api_message.bean.request;

/**
 * Signed request for one page of messages (offset = page number).
 */
public class MessageReqBean {

    /**
     * userID is camelCase here, while most requests use user_id.
     */
    private String userID;
    private String offset;
    private String pageSize;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
