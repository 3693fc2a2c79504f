/*
 * One play plan within ShowInfoResBean's playplanlist: id and name, a discount flag, start and end
 * times, stock values, and the seat classes offered for it. Every field is a String except
 * is_check, a boolean that defaults to false, and the seatclasslist list.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;
import java.util.List;

public class playplanlist implements Serializable {
    private String playplan_id;
    private String playplan_name;
    private String is_discount;

    /**
     * Because it is named isIs_check, a mapper working through bean accessors sees the property
     * is_check, and a field-based mapper sees the field of the same name.
     */
    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    /**
     * A primitive, so it reads false rather than null when never set.
     */
    private boolean is_check;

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

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getPlan_starttime() {
        return plan_starttime;
    }

    public void setPlan_starttime(String plan_starttime) {
        this.plan_starttime = plan_starttime;
    }

    public String getPlan_endtime() {
        return plan_endtime;
    }

    public void setPlan_endtime(String plan_endtime) {
        this.plan_endtime = plan_endtime;
    }

    /**
     * remaining_stock is a String, so parse it before comparing it against a ticket count; as
     * text, "10" sorts before "9".
     */
    public String getRemaining_stock() {
        return remaining_stock;
    }

    public void setRemaining_stock(String remaining_stock) {
        this.remaining_stock = remaining_stock;
    }

    public String getIs_planstock() {
        return is_planstock;
    }

    public void setIs_planstock(String is_planstock) {
        this.is_planstock = is_planstock;
    }

    public List<seatclasslist> getSeatclasslist() {
        return seatclasslist;
    }

    public void setSeatclasslist(List<seatclasslist> seatclasslist) {
        this.seatclasslist = seatclasslist;
    }

    private String plan_starttime;
    private String plan_endtime;
    private String remaining_stock;
    private String is_planstock;

    private List<seatclasslist> seatclasslist;
}
