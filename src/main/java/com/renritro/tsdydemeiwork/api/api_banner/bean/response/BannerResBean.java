/*
 * Serializable banner item returned by the banner request. It holds the banner's id, name, link,
 * picture and type, with constants for the type values.
 */
package com.renritro.tsdydemeiwork.api.api_banner.bean.response;

import java.io.Serializable;

public class BannerResBean implements Serializable {

    //与广告的属性类型对应，1-场馆（用于跳转到场馆详情），2-场次详情（用于跳转到场次的购票详情），3-场次展示页(用于跳转到某几个场次展示)，4-url（用于跳转某个网址）
    public static final String VIEW_STADIUM = "1";
    /**
     * These constants are meant to be compared with getAd_type(); all of them are strings, not
     * numbers.
     */
    public static final String VIEW_TICKET_DETAIL = "2";
    public static final String VIEW_SHOW_LIST = "3";
    public static final String VIEW_URL = "4";

    /**
     * ad_id is what the click report sends back as its ad id.
     */
    private String    ad_id	;//轮播图ID
    private String    ad_name	;//图片名称
    private String    ad_link	;//图片链接地址
    private String    ad_pic	;//图片地址
    private String    ad_type	;//与广告的属性类型对应，1-场馆（用于跳转到场馆详情），2-场次详情（用于跳转到场次的购票详情），3-场次展示页(用于跳转到某几个场次展示)，4-url（用于跳转某个网址）
    private String     ad_link_ID;

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    /**
     * Several accessor names differ from their fields: Bname maps to ad_name, Urladdress to
     * ad_link and Picaddress to ad_pic.
     */
    public String getBname() {
        return ad_name;
    }

    public void setBname(String bname) {
        this.ad_name = bname;
    }

    public String getUrladdress() {
        return ad_link;
    }

    public void setUrladdress(String urladdress) {
        this.ad_link = urladdress;
    }

    public String getPicaddress() {
        return ad_pic;
    }

    public void setPicaddress(String picaddress) {
        this.ad_pic = picaddress;
    }

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    /**
     * ad_link_ID is stored and returned without any change.
     */
    public String getAd_link_ID() {
        return ad_link_ID;
    }

    public void setAd_link_ID(String ad_link_ID) {
        this.ad_link_ID = ad_link_ID;
    }
}
