/*
 * Describes one play listed at a venue: its ids, name, cover, lowest price and date range, all
 * kept as strings, plus a select flag holding its chosen state. It is Serializable so that a
 * VenueResBean holding a list of these can be serialized whole.
 */
package com.renritro.tsdydemeiwork.api.api_venue.bean.response;

import java.io.Serializable;

public class YcResBean implements Serializable{


    private String venue_id;    //场馆ID
    private String play_id;     //剧目ID
    private String play_name;   //剧目名称
    private String play_png;    //剧目封面
    /**
     * The price is kept as text, so callers must parse it before using it as a number.
     */
    private String low_price;   //最低票价
    private String range_time;   //演出日期
    /**
     * Starts as false; only setSelect changes it.
     */
    private boolean select;     //剧目选择状态

    public String getRange_time() {
        return range_time;
    }

    public void setRange_time(String range_time) {
        this.range_time = range_time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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

    public String getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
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
