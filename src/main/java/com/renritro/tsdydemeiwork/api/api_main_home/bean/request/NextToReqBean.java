/*
 * Request body carrying only a region number; HomeModel sends it for three region-scoped queries.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.bean.request;

public class NextToReqBean {

    private String region_no;

    public String getRegion_no() {
        return region_no;
    }

    public void setRegion_no(String region_no) {
        this.region_no = region_no;
    }
}
