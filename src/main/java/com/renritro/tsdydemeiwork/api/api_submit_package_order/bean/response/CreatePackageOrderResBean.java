/*
 * Holds the order number plus the payment values, all read-only strings; the class has no notion
 * of pay type, so the caller chooses which values to use.
 */
package com.renritro.tsdydemeiwork.api.api_submit_package_order.bean.response;

/**
 * Created package order with its pay data (sign: Alipay order string or WeChat sign).
 */
public class CreatePackageOrderResBean {

    private String order_no;
    private String sign;
    /**
     * partnerId, prepayId, packageName, nonceStr and timeStamp are returned untouched, and any of
     * them is null if it was never filled.
     */
    private String partnerId;
    private String prepayId;
    private String packageName;
    private String nonceStr;
    private String timeStamp;

    public String getOrder_no() {
        return order_no;
    }

    public String getSign() {
        return sign;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
