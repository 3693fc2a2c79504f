/*
 * Read-only, with four getters and no setters. sale_num is a String, so counts must be parsed
 * before any comparison or sum.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.bean.response;

/**
 * One best-selling show.
 */
public class BestPlayResBean {

    private String play_id;
    private String play_name;
    private String play_png;
    private String sale_num;

    public String getPlay_id() {
        return play_id;
    }

    public String getPlay_name() {
        return play_name;
    }

    public String getPlay_png() {
        return play_png;
    }

    public String getSale_num() {
        return sale_num;
    }
}
