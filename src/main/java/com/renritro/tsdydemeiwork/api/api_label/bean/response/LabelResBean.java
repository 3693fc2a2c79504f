/*
 * A label with id, name and is_tied, each with a getter and a setter, so is_tied can be changed on
 * an existing instance without building a new one.
 */
package com.renritro.tsdydemeiwork.api.api_label.bean.response;

/**
 * One label.
 */
public class LabelResBean {

    private String lable_name;
    private String lable_id;
    /**
     * is_tied is a String flag, and its values are not fixed in this class.
     */
    private String is_tied;

    public String getLable_name() {
        return lable_name;
    }

    public void setLable_name(String lable_name) {
        this.lable_name = lable_name;
    }

    public String getLable_id() {
        return lable_id;
    }

    public void setLable_id(String lable_id) {
        this.lable_id = lable_id;
    }

    public String getIs_tied() {
        return is_tied;
    }

    public void setIs_tied(String is_tied) {
        this.is_tied = is_tied;
    }
}
