/*
 * Request bean for loading banners, carrying only the position the banners belong to.
 */
package com.renritro.tsdydemeiwork.api.api_banner.bean.request;

/**
 * 广告位置参数
 */

public class BannerReqBean {
    private String position_no;//广告的位置标志

    /**
     * The Bplace accessors read and write the field position_no.
     */
    public String getBplace() {
        return position_no;
    }

    public void setBplace(String bplace) {
        this.position_no = bplace;
    }
}
