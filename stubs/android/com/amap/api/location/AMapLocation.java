// Stand-in for AMap's AMapLocation: a fix from Android's location service (with its city), or an error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** No location permission. */
    static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** The location service knows no position yet. */
    static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private int errorCode;
    private String errorInfo = "success";
    private String city = "";

    AMapLocation(Location location, String city) {
        super(location);
        this.city = city;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return super.toString() + " city=" + city + " errorCode=" + errorCode + " errorInfo=" + errorInfo;
    }
}
