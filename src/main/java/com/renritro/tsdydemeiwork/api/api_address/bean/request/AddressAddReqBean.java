/*
 * Holds the fields of an address to add as plain strings, filled through setters only. Nothing
 * here reads the values back, validates them or derives one from another, so ts and mac are
 * whatever the caller sets.
 */
package com.renritro.tsdydemeiwork.api.api_address.bean.request;

/**
 * Signed request that adds (or saves) an address.
 */
public class AddressAddReqBean {

    /**
     * Setting address_id is not required by this class; an unset field stays null.
     */
    private String address_id;
    private String consignee;
    /**
     * The region is held twice, as *_no fields and as *_name fields, and the bean does nothing to
     * keep each pair matched.
     */
    private String province_no;
    private String city_no;
    private String district_no;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    private String mobile;
    /**
     * is_default is a String, not a boolean, and its allowed values are not fixed here.
     */
    private String is_default;
    private String user_id;
    private String ts;
    private String mac;

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setProvince_no(String province_no) {
        this.province_no = province_no;
    }

    public void setCity_no(String city_no) {
        this.city_no = city_no;
    }

    public void setDistrict_no(String district_no) {
        this.district_no = district_no;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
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
