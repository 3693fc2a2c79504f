/*
 * Holds the fields of an address update as caller-set strings. There are setters only, with no
 * reads, checks or derived values, and an unset field stays null.
 */
package com.renritro.tsdydemeiwork.api.api_address.bean.request;

/**
 * Signed request that updates an address.
 */
public class AddressUpdateReqBean {

    /**
     * Names here are camelCase or run together (userID, provincename), unlike the snake_case of
     * the add request; each name stays as written.
     */
    private String userID;
    private String addressId;
    private String consignee;
    private String mobile;
    /**
     * province, city and district pair with provincename, cityname and districtname; nothing here
     * keeps each pair matched.
     */
    private String province;
    private String city;
    private String district;
    private String provincename;
    private String cityname;
    private String districtname;
    /**
     * address and userAddress are separate fields, and setting one leaves the other untouched.
     */
    private String address;
    private String userAddress;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
