/*
 * Serializable request bean for a paged, filtered list query. It holds the page number and size, a
 * region, a category, a sort condition and a location string.
 */
package com.renritro.tsdydemeiwork.api.api_classified.bean.request;

import java.io.Serializable;

public class ClassReqBean implements Serializable {


    /**
     * The page number and page size are kept as strings, not numbers, and are stored without any
     * range check.
     */
    private String currPage;
    private String pageSize;
  private String region_no;//城市管委会
    private String playcat_id;//分类
    private String searchtype;//排序条件
    /**
     * Longitude and latitude travel together in this single string; the class does not split or
     * validate it.
     */
    private String lnglat;//所在位置的经纬度

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getRegion_no() {
        return region_no;
    }

    public void setRegion_no(String region_no) {
        this.region_no = region_no;
    }

    public String getPlaycat_id() {
        return playcat_id;
    }

    public void setPlaycat_id(String playcat_id) {
        this.playcat_id = playcat_id;
    }

    public String getSearchtype() {
        return searchtype;
    }

    public void setSearchtype(String searchtype) {
        this.searchtype = searchtype;
    }

    public String getLnglat() {
        return lnglat;
    }

    public void setLnglat(String lnglat) {
        this.lnglat = lnglat;
    }
}
