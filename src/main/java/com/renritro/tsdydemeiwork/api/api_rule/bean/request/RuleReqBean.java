/*
 * Request body holding the info type, which RuleModel fills from the tag it is asked for.
 */
package com.renritro.tsdydemeiwork.api.api_rule.bean.request;

public class RuleReqBean {

    private String info_type;

    public String getInfo_type() {
        return info_type;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }
}
