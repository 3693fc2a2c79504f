/*
 * Paging, city and ordering for a venue list, all strings set by the caller. Like the search
 * request, it carries no ts or mac.
 */
package com.renritro.tsdydemeiwork.api.api_main_stadium.bean.request;

/**
 * Venue list page of a city (search_type: order, lnglat: "lng,lat").
 */
public class StadiumReqBean {

    private String currPage;
    private String pageSize;
    private String region_no;
    private String search_type;
    /**
     * lnglat is one string with longitude first, so 120.1 and 30.2 become "120.1,30.2"; this class
     * does no formatting.
     */
    private String lnglat;

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRegion_no(String region_no) {
        this.region_no = region_no;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public void setLnglat(String lnglat) {
        this.lnglat = lnglat;
    }
}
