/*
 * Serializable entry for one play inside a ClassModuleResBean, holding its id, category id, name,
 * price, venue id and picture as strings.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.bean.response;

import java.io.Serializable;

public class playlist implements Serializable{
    /**
     * Every field is public, so it can be set either directly or through the accessors below, and
     * the accessors add no checks of their own.
     */
    public String play_id;
    public String playcat_id;
    public String play_name;
    /**
     * The price is a String, so any arithmetic or sorting by price needs a parse first, and an
     * empty or non-numeric value would fail that parse.
     */
    public String low_price;

    public String venue_id;

    public String play_png;

    public String getPlaycat_id() {
        return playcat_id;
    }

    public void setPlaycat_id(String playcat_id) {
        this.playcat_id = playcat_id;
    }

    public String getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
    }

    public String getPlay_id() {
        return play_id;
    }

    public void setPlay_id(String play_id) {
        this.play_id = play_id;
    }

    public String getPlay_name() {
        return play_name;
    }

    public void setPlay_name(String play_name) {
        this.play_name = play_name;
    }

    public String getPlay_png() {
        return play_png;
    }

    public void setPlay_png(String play_png) {
        this.play_png = play_png;
    }

    public String getLow_price() {
        return low_price;
    }

    public void setLow_price(String low_price) {
        this.low_price = low_price;
    }
}
