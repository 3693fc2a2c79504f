/*
 * Getters only. low_price is a String, so sorting or comparing prices needs parsing, and no
 * currency or format is fixed here.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.bean.response;

/**
 * One show card.
 */
public class NextToResBean {

    private String play_id;
    private String play_name;
    private String play_png;
    private String low_price;

    public String getPlay_id() {
        return play_id;
    }

    public String getPlay_name() {
        return play_name;
    }

    public String getPlay_png() {
        return play_png;
    }

    public String getLow_price() {
        return low_price;
    }
}
