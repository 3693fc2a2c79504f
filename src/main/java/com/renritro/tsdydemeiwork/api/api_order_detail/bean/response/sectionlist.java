package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;

/**
 * One section of a venue: seat map size xnum rows by ynum columns.
 */
public class sectionlist implements Serializable {

    private String section_id;
    private String section_name;
    private String xnum;
    private String ynum;

    public String getSection_id() {
        return section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public String getXnum() {
        return xnum;
    }

    public String getYnum() {
        return ynum;
    }
}
