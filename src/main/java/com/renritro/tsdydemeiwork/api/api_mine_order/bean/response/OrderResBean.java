/*
 * Holds one order entry as eleven String fields with plain getters and setters. It implements
 * Serializable so instances can be written through Java serialization. No serialVersionUID is
 * declared, so the JVM derives one from the class shape. Adding, removing or retyping a field
 * changes that value, and data serialized under the old shape then fails to deserialize.
 */
package com.renritro.tsdydemeiwork.api.api_mine_order.bean.response;

import java.io.Serializable;

public class OrderResBean implements Serializable{
    private String ticket_sum;
    private String change_statename;
    /**
     * Stored as text, so the amount is neither parsed nor checked here, and any arithmetic must
     * convert it first.
     */
    private String actual_pay;
    private String order_no;
    private String play_name;
    private String play_png;
    private String playplan_id;
    private String playplan_name;
    private String venue_id;
    private String venue_name;
    /**
     * A String rather than a boolean, so it carries whatever value the response supplies, and
     * comparisons must be done as strings.
     */
    private String is_package;
    public String getTicket_sum() {
        return ticket_sum;
    }

    public void setTicket_sum(String ticket_sum) {
        this.ticket_sum = ticket_sum;
    }

    public String getChange_statename() {
        return change_statename;
    }

    public void setChange_statename(String change_statename) {
        this.change_statename = change_statename;
    }

    public String getActual_pay() {
        return actual_pay;
    }

    public void setActual_pay(String actual_pay) {
        this.actual_pay = actual_pay;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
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

    public String getPlayplan_id() {
        return playplan_id;
    }

    public void setPlayplan_id(String playplan_id) {
        this.playplan_id = playplan_id;
    }

    public String getPlayplan_name() {
        return playplan_name;
    }

    public void setPlayplan_name(String playplan_name) {
        this.playplan_name = playplan_name;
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

    public String getIs_package() {
        return is_package;
    }

    public void setIs_package(String is_package) {
        this.is_package = is_package;
    }
}
