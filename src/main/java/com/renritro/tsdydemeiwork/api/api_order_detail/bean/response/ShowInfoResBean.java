/*
 * Response bean describing one play: names and images, sale state and lowest price, venue details,
 * schedule and sale times, String flags, sharing data, activity fields, and nested lists of
 * sections, labels and play plans. Each play plan is a playplanlist that carries its own
 * seat-class list, so seat classes are reached through the plans; this bean holds none directly.
 * Fields and accessors are interleaved in no fixed order, and because Java resolves fields across
 * the whole class, moving a declaration changes nothing.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;
import java.util.List;

public class ShowInfoResBean implements Serializable {
    private String play_id;
    private String play_name;
    /**
     * The two image fields, play_png_s and play_png_h, are stored separately, each with its own
     * accessor pair.
     */
    private String play_png_s;
    private String play_png_h;
    private String sale_statename;
    /**
     * low_price is a String, so compare it numerically only after parsing; as text, "100" sorts
     * before "20".
     */
    private String low_price;
    private String venue_id;

    /**
     * These accessors read take_addr and venue_addr, which are declared just below them.
     */
    public String getTake_addr() {
        return take_addr;
    }

    public void setTake_addr(String take_addr) {
        this.take_addr = take_addr;
    }

    public String getVenue_addr() {
        return venue_addr;
    }

    public void setVenue_addr(String venue_addr) {
        this.venue_addr = venue_addr;
    }

    private String take_addr;

    /**
     * Returns the stored list reference, so edits made through it alter this bean; it is null
     * until set.
     */
    public List<sectionlist> getSectionlist() {
        return sectionlist;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setSectionlist(List<sectionlist> sectionlist) {
        this.sectionlist = sectionlist;
    }

    private String venue_addr;
    private List<sectionlist>  sectionlist;
    /**
     * venue_seatpic and service_phone are plain Strings returned as stored.
     */
    private String venue_seatpic;

    public String getVenue_seatpic() {
        return venue_seatpic;
    }

    public void setVenue_seatpic(String venue_seatpic) {
        this.venue_seatpic = venue_seatpic;
    }

    private String service_phone;

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    /**
     * ticket_check_type is a String, not an enum, so whatever value the response carries is kept
     * unchanged.
     */
    public String getTicket_check_type() {
        return ticket_check_type;
    }

    public void setTicket_check_type(String ticket_check_type) {
        this.ticket_check_type = ticket_check_type;
    }
    private String ticket_check_type;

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

    public String getPlay_png_s() {
        return play_png_s;
    }

    public void setPlay_png_s(String play_png_s) {
        this.play_png_s = play_png_s;
    }

    public String getPlay_png_h() {
        return play_png_h;
    }

    public void setPlay_png_h(String play_png_h) {
        this.play_png_h = play_png_h;
    }

    public String getSale_statename() {
        return sale_statename;
    }

    public void setSale_statename(String sale_statename) {
        this.sale_statename = sale_statename;
    }

    public String getLow_price() {
        return low_price;
    }

    public void setLow_price(String low_price) {
        this.low_price = low_price;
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

    /**
     * venue_lnglat is a single String; any splitting into parts is left to callers.
     */
    public String getVenue_lnglat() {
        return venue_lnglat;
    }

    public void setVenue_lnglat(String venue_lnglat) {
        this.venue_lnglat = venue_lnglat;
    }

    /**
     * The play start and end times, like the sale window below, are Strings, so callers must parse
     * them before comparing.
     */
    public String getPlay_starttime() {
        return play_starttime;
    }

    public void setPlay_starttime(String play_starttime) {
        this.play_starttime = play_starttime;
    }

    public String getPlay_endtime() {
        return play_endtime;
    }

    public void setPlay_endtime(String play_endtime) {
        this.play_endtime = play_endtime;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getPlay_detail() {
        return play_detail;
    }

    public void setPlay_detail(String play_detail) {
        this.play_detail = play_detail;
    }

    public String getTicket_notice() {
        return ticket_notice;
    }

    public void setTicket_notice(String ticket_notice) {
        this.ticket_notice = ticket_notice;
    }

    public String getFriendly_tips() {
        return friendly_tips;
    }

    public void setFriendly_tips(String friendly_tips) {
        this.friendly_tips = friendly_tips;
    }

    /**
     * lableList keeps this spelling in both the field and its accessors, so renaming it changes
     * the bean property name.
     */
    public List<lableList> getLableList() {
        return lableList;
    }

    public void setLableList(List<lableList> lableList) {
        this.lableList = lableList;
    }

    /**
     * play_time is kept apart from play_starttime and play_endtime; nothing here derives one from
     * the others.
     */
    public String getPlay_time() {
        return play_time;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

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

    public String getSell_start_time() {
        return sell_start_time;
    }

    public void setSell_start_time(String sell_start_time) {
        this.sell_start_time = sell_start_time;
    }

    public String getSell_end_time() {
        return sell_end_time;
    }

    public void setSell_end_time(String sell_end_time) {
        this.sell_end_time = sell_end_time;
    }

    /**
     * is_express and is_seat are String flags, unlike playplanlist's boolean is_check, so they are
     * tested by their text rather than as true or false.
     */
    public String getIs_express() {
        return is_express;
    }

    public void setIs_express(String is_express) {
        this.is_express = is_express;
    }

    public String getIs_seat() {
        return is_seat;
    }

    public void setIs_seat(String is_seat) {
        this.is_seat = is_seat;
    }

    /**
     * Returns the stored entries themselves, so setting is_check on one of them changes it inside
     * this bean.
     */
    public List<playplanlist> getPlayplanlist() {
        return playplanlist;
    }

    public void setPlayplanlist(List<playplanlist> playplanlist) {
        this.playplanlist = playplanlist;
    }

    /**
     * The short and long ticket titles and the share fields are plain Strings returned as stored.
     */
    public String getTickettitle_short() {
        return tickettitle_short;
    }

    public void setTickettitle_short(String tickettitle_short) {
        this.tickettitle_short = tickettitle_short;
    }

    public String getShare_shorturl() {
        return share_shorturl;
    }

    public void setShare_shorturl(String share_shorturl) {
        this.share_shorturl = share_shorturl;
    }

    public String getTickettitle_long() {
        return tickettitle_long;
    }

    public void setTickettitle_long(String tickettitle_long) {
        this.tickettitle_long = tickettitle_long;
    }

    public String getShare_pageurl() {
        return share_pageurl;
    }

    public void setShare_pageurl(String share_pageurl) {
        this.share_pageurl = share_pageurl;
    }

    public String getShare_info() {
        return share_info;
    }

    public void setShare_info(String share_info) {
        this.share_info = share_info;
    }

    private String venue_name;
    private String venue_lnglat;
    private String play_starttime;
    private String play_endtime;
    private String actor;
    /**
     * This friendly_tips is separate from the field of the same name in OrderResBean; the two
     * beans share no type.
     */
    private String friendly_tips;
    private String play_time;
    private String playcat_id;
    private String playcat_name;
    private String sell_start_time;
    private String sell_end_time;
    private String is_express;
    private String is_seat;
    private String play_detail;

    private String ticket_notice;
   /**
    * These two lists are null until set; no empty list is created.
    */
   private List<lableList> lableList;
   private List<playplanlist> playplanlist;
    private String tickettitle_short;
    private String share_shorturl;
    private String tickettitle_long;
    private String share_pageurl;
    private String share_info;

    /**
     * activity_id, activity_stock and is_package are Strings, so activity_stock must be parsed
     * before any arithmetic.
     */
    private String activity_id;
    private String activity_stock;
    private String is_package;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_stock() {
        return activity_stock;
    }

    public void setActivity_stock(String activity_stock) {
        this.activity_stock = activity_stock;
    }

    public String getIs_package() {
        return is_package;
    }

    public void setIs_package(String is_package) {
        this.is_package = is_package;
    }

    /**
     * ischooseplayplan is another String flag, declared after its accessors.
     */
    public String getIschooseplayplan() {
        return ischooseplayplan;
    }

    public void setIschooseplayplan(String ischooseplayplan) {
        this.ischooseplayplan = ischooseplayplan;
    }

    private String ischooseplayplan;
}
