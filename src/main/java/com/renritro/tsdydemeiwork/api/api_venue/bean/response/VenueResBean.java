/*
 * Holds one venue as returned by the server: its id, name, address, coordinates, number of plays
 * on show, distance and description, all kept as strings. It also holds the plays at the venue as
 * a list of YcResBean items. Implementing Serializable allows Java serialization of the whole
 * object, including the play list, since YcResBean is serializable too.
 */
package com.renritro.tsdydemeiwork.api.api_venue.bean.response;

import java.io.Serializable;
import java.util.List;

public class VenueResBean implements Serializable{

    private String venue_id;    //场馆ID
    private String venue_name;  //场馆名称
    private String venue_addr;  //场馆地址
    private String venue_lnglat;    //经纬度
    private String play_num;    //在演剧目
    /**
     * Read and written through getDistance and setDistance, so the accessor names do not match
     * this field's name.
     */
    private String venue_distance; // 距离
    private String place_info;  //场馆简介
    /**
     * Stays null until set; no empty list is created by default.
     */
    private List<YcResBean> playlist; //场馆剧目

    public String getDistance() {
        return venue_distance;
    }

    public void setDistance(String distance) {
        this.venue_distance = distance;
    }

    public String getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
    }

    public String getVenue_name() {
        return venue_name;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public String getVenue_addr() {
        return venue_addr;
    }

    public void setVenue_addr(String venue_addr) {
        this.venue_addr = venue_addr;
    }

    public String getVenue_lnglat() {
        return venue_lnglat;
    }

    public void setVenue_lnglat(String venue_lnglat) {
        this.venue_lnglat = venue_lnglat;
    }

    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }

    public String getPlace_info() {
        return place_info;
    }

    public void setPlace_info(String place_info) {
        this.place_info = place_info;
    }

    public List<YcResBean> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(List<YcResBean> playlist) {
        this.playlist = playlist;
    }
}
