/*
 * A label name with its playlist of show cards. getPlaylist returns the stored list itself, which
 * is null if the field was never filled.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.bean.response;

import java.util.List;

/**
 * One label zone with its shows.
 */
public class HomeZone {

    private String lable_name;
    private List<NextToResBean> playlist;

    public String getLable_name() {
        return lable_name;
    }

    public List<NextToResBean> getPlaylist() {
        return playlist;
    }
}
