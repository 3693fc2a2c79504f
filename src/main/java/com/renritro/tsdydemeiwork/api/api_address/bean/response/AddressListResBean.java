/*
 * Read-only record of one address: it has getters but no setters, so values arrive only through
 * whatever fills the private fields. Because it is Serializable, a whole instance can be put into
 * an Intent or Bundle.
 */
package com.renritro.tsdydemeiwork.api.api_address.bean.response;

import java.io.Serializable;

/**
 * One address of the user.
 */
public class AddressListResBean implements Serializable {

    private String address_id;
    private String consignee;
    private String mobile;
    /**
     * Region codes and names are separate fields whose names match the add request field for
     * field.
     */
    private String province_no;
    private String city_no;
    private String district_no;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    /**
     * is_default is a String, so it has to be compared as text.
     */
    private String is_default;

    public String getAddress_id() {
        return address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince_no() {
        return province_no;
    }

    public String getCity_no() {
        return city_no;
    }

    public String getDistrict_no() {
        return district_no;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }
}
