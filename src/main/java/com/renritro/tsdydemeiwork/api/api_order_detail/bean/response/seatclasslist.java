/*
 * Holds one seat-class entry of a response (its id, name, colour fields, price, remaining stock, a
 * ticket count and a nested discount list) behind plain getters and setters. It implements
 * Serializable so it can be passed around as serialised data, but serialising it only succeeds if
 * the seatclass_discountlist elements are serialisable too.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;
import java.util.List;

public class seatclasslist implements Serializable {

    /**
     * This is the only numeric field, and it reads 0 until it is set.
     */
    private int ticket_num;
    private String color_no;
    private String seatclass_id;
    private String seatclass_name;
    /**
     * Price and remaining stock are held as strings, so callers must parse them before doing any
     * arithmetic, and parsing fails on null or non-numeric text.
     */
    private String seatclass_price;
    private String seatclass_color;
    private String seatclass_remainingstock;
    /**
     * The getter hands back this same list reference rather than a copy, and the field stays null
     * if it is never set.
     */
    private List<seatclass_discountlist> seatclass_discountlist;

    public int getTicket_num() {
        return ticket_num;
    }

    public void setTicket_num(int ticket_num) {
        this.ticket_num = ticket_num;
    }

    public String getColor_no() {
        return color_no;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public String getSeatclass_id() {
        return seatclass_id;
    }

    public void setSeatclass_id(String seatclass_id) {
        this.seatclass_id = seatclass_id;
    }

    public String getSeatclass_name() {
        return seatclass_name;
    }

    public void setSeatclass_name(String seatclass_name) {
        this.seatclass_name = seatclass_name;
    }

    public String getSeatclass_price() {
        return seatclass_price;
    }

    public void setSeatclass_price(String seatclass_price) {
        this.seatclass_price = seatclass_price;
    }

    public String getSeatclass_color() {
        return seatclass_color;
    }

    public void setSeatclass_color(String seatclass_color) {
        this.seatclass_color = seatclass_color;
    }

    public String getSeatclass_remainingstock() {
        return seatclass_remainingstock;
    }

    public void setSeatclass_remainingstock(String seatclass_remainingstock) {
        this.seatclass_remainingstock = seatclass_remainingstock;
    }

    public List<seatclass_discountlist> getSeatclass_discountlist() {
        return seatclass_discountlist;
    }

    public void setSeatclass_discountlist(List<seatclass_discountlist> seatclass_discountlist) {
        this.seatclass_discountlist = seatclass_discountlist;
    }
}
