/*
 * Read-only show record with getters but no setters. Every value, price and distance included, is
 * a String, so any arithmetic or formatting needs parsing first.
 */
package com.renritro.tsdydemeiwork.api.api_classified.bean.response;

/**
 * One show of a search or category list.
 */
public class ClassifiedResBean {

    private String play_id;
    private String play_name;
    private String play_png;
    private String play_regiontime;
    private String venue_name;
    private String low_price;
    /**
     * distance comes as text, with no unit fixed in this class.
     */
    private String distance;

    public String getPlay_id() {
        return play_id;
    }

    public String getPlay_name() {
        return play_name;
    }

    public String getPlay_png() {
        return play_png;
    }

    public String getPlay_regiontime() {
        return play_regiontime;
    }

    public String getVenue_name() {
        return venue_name;
    }

    public String getLow_price() {
        return low_price;
    }

    public String getDistance() {
        return distance;
    }
}
