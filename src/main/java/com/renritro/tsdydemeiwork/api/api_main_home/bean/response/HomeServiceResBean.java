/*
 * Serializable response item for one home service entry: a play category's id, name and picture
 * plus a separate thirdsaleurl string; HomeModel.queryHomeService delivers a list of these without
 * sending any request fields.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.bean.response;

import java.io.Serializable;

public class HomeServiceResBean implements Serializable {

    private String playcat_id;
    private String playcat_name;
    private String playcat_pic;
    /**
     * Kept as a plain string; nothing here checks that it holds a well-formed URL.
     */
    private String thirdsaleurl;

    public String getPlaycat_id() {
        return playcat_id;
    }

    public void setPlaycat_id(String playcat_id) {
        this.playcat_id = playcat_id;
    }

    public String getPlaycat_name() {
        return playcat_name;
    }

    public void setPlaycat_name(String playcat_name) {
        this.playcat_name = playcat_name;
    }

    public String getPlaycat_pic() {
        return playcat_pic;
    }

    public void setPlaycat_pic(String playcat_pic) {
        this.playcat_pic = playcat_pic;
    }

    public String getThirdsaleurl() {
        return thirdsaleurl;
    }

    public void setThirdsaleurl(String thirdsaleurl) {
        this.thirdsaleurl = thirdsaleurl;
    }
}
