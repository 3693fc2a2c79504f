/*
 * Read-only pair of a pay id and its display name; both getters return null until the fields are
 * filled.
 */
package com.renritro.tsdydemeiwork.api.api_pay.bean.response;

/**
 * One pay type ("微信", "支付宝").
 */
public class GetPayTypeResBean {

    private String pay_id;
    private String pay_name;

    public String getPay_id() {
        return pay_id;
    }

    public String getPay_name() {
        return pay_name;
    }
}
