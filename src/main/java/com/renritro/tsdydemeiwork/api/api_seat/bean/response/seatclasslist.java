/*
 * Describes one seat class: its id, name, price and color as strings, plus a list of discount
 * entries. The sample shows the list can arrive empty, and if the response leaves it out the field
 * keeps Java's default of null, so readers should check for both.
 */
package com.renritro.tsdydemeiwork.api.api_seat.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * @describe: 座价信息
 */

public class seatclasslist implements Serializable{

    /**
     * seatclass_id : 1
     * seatclass_name : 阳光票
     * seatclass_price : 80
     * seatclass_color : ffee5824
     * seatclass_discountlist : []
     */

    private String seatclass_id,seatclass_name,seatclass_price,seatclass_color ;
    /**
     * The field has the same name as its element type. Java reads the name as the type inside the
     * angle brackets and as this field everywhere else, so renaming one does not rename the other.
     */
    private List<seatclass_discountlist> seatclass_discountlist;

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

    public List<seatclass_discountlist> getSeatclass_discountlist() {
        return seatclass_discountlist;
    }

    public void setSeatclass_discountlist(List<seatclass_discountlist> seatclass_discountlist) {
        this.seatclass_discountlist = seatclass_discountlist;
    }
}
