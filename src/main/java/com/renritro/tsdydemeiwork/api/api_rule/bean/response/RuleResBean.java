package com.renritro.tsdydemeiwork.api.api_rule.bean.response;

/**
 * One rule text: title and content (a URL or the text).
 */
public class RuleResBean {

    private String info_title;
    private String content;

    public String getInfo_title() {
        return info_title;
    }

    public String getContent() {
        return content;
    }
}
