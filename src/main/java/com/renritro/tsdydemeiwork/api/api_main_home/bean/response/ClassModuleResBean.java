/*
 * Serializable response item pairing a play category (its id, name and theme number) with the list
 * of playlist entries under it; HomeModel.GetIndexPlayByPlayCat delivers a list of these.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.bean.response;

import java.io.Serializable;
import java.util.List;

public class ClassModuleResBean implements Serializable{

    private String playcat_id;
    private String playcat_name ;
    private String theme_no;
    /**
     * Public as well as reachable through the accessors, so callers can read or replace the list
     * directly; it stays null until something sets it.
     */
    public List<playlist> playlist;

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

    public String getTheme_no() {
        return theme_no;
    }

    public void setTheme_no(String theme_no) {
        this.theme_no = theme_no;
    }

    public List<playlist> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(List<playlist> playlist) {
        this.playlist = playlist;
    }
}
