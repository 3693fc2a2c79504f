/*
 * Paging values are strings, not ints, so currPage and pageSize get no range check here. Like the
 * banner request, it has no ts or mac and no getters.
 */
package com.renritro.tsdydemeiwork.api.api_classified.bean.request;

/**
 * Keyword search, one page.
 */
public class ClassifiedReqBean {

    private String currPage;
    private String pageSize;
    private String region_no;
    private String keyword;

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRegion_no(String region_no) {
        this.region_no = region_no;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
