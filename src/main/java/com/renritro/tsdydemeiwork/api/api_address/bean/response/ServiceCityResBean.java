/*
 * A region code and name pair with getters only, so nothing in this class sets either value.
 */
package com.renritro.tsdydemeiwork.api.api_address.bean.response;

/**
 * One service city.
 */
public class ServiceCityResBean {

    private String region_no;
    private String region_name;

    public String getRegion_no() {
        return region_no;
    }

    public String getRegion_name() {
        return region_name;
    }
}
