/*
 * Response bean for one order in the order-detail package: identifiers, venue and play names,
 * payment amounts, delivery details, a seat list and an optional list of package tickets. Every
 * scalar is a String, so callers must parse amounts such as due_pay and actual_pay. It shares its
 * simple name with the OrderResBean in api_mine_order.bean.response, which TicketContract imports,
 * so the import decides which bean a class gets.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;
import java.util.List;

public class OrderResBean implements Serializable {


    /**
     * Kept as a String like the other identifiers here, so comparisons must use equals rather than
     * ==.
     */
    private String order_no;
    private String pay_statename;
    private String pay_time;
    private String venue_id;
    private String venue_name;
    private String play_name;
    private String play_png;
    private String playplan_id;
    private String playplan_name;
    /**
     * is_seat is a String, not a boolean, so code reading it must compare its text rather than
     * test it as true or false.
     */
    private String is_seat;
    private String shipping_address;
    /**
     * The delivery fields shipping_address, shipping_way, consignee and express_phone have no
     * initializers, so they are null until set.
     */
    private String shipping_way;
    private String consignee;
    private String express_phone;
    private String ticket_type;

    /**
     * Backing field for two property names: seatList and ticketlist both read and write it.
     */
    private List<SeatListOrder> seatList;
    public List<SeatListOrder> getSeatList() {
        return seatList;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show through
     * this bean.
     */
    public void setSeatList(List<SeatListOrder> seatList) {
        this.seatList = seatList;
    }

    public String getIs_seat() {
        return is_seat;
    }

    public void setIs_seat(String is_seat) {
        this.is_seat = is_seat;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

    public String getShipping_way() {
        return shipping_way;
    }

    public void setShipping_way(String shipping_way) {
        this.shipping_way = shipping_way;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getExpress_phone() {
        return express_phone;
    }

    public void setExpress_phone(String express_phone) {
        this.express_phone = express_phone;
    }

    public String getTicket_type() {
        return ticket_type;
    }

    public void setTicket_type(String ticket_type) {
        this.ticket_type = ticket_type;
    }


    private String service_phone;
    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    // Alias accessors for seatList
    public List<SeatListOrder> getTicketlist() {
        return seatList;
    }

    /**
     * Writes the same field as setSeatList, so the later call wins: setSeatList(a) followed by
     * setTicketlist(b) leaves getSeatList returning b.
     */
    public void setTicketlist(List<SeatListOrder> ticketlist) {
        this.seatList = ticketlist;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPay_statename() {
        return pay_statename;
    }

    public void setPay_statename(String pay_statename) {
        this.pay_statename = pay_statename;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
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

    /**
     * The accessors from here down use fields declared further below; Java resolves fields across
     * the whole class, so declaration order has no effect.
     */
    public String getSeat_name() {
        return seat_name;
    }

    public void setSeat_name(String seat_name) {
        this.seat_name = seat_name;
    }

    public String getSeat_price() {
        return seat_price;
    }

    public void setSeat_price(String seat_price) {
        this.seat_price = seat_price;
    }

    /**
     * due_pay, actual_pay and discount_pay are Strings, so parse them before doing arithmetic or
     * comparing them; as text, "10" sorts before "9".
     */
    public String getDue_pay() {
        return due_pay;
    }

    public void setDue_pay(String due_pay) {
        this.due_pay = due_pay;
    }

    public String getActual_pay() {
        return actual_pay;
    }

    public void setActual_pay(String actual_pay) {
        this.actual_pay = actual_pay;
    }

    public String getDiscount_pay() {
        return discount_pay;
    }

    public void setDiscount_pay(String discount_pay) {
        this.discount_pay = discount_pay;
    }

    /**
     * change_code and change_pic are plain Strings returned as stored; nothing here validates or
     * builds them.
     */
    public String getChange_code() {
        return change_code;
    }

    public void setChange_code(String change_code) {
        this.change_code = change_code;
    }

    public String getChange_pic() {
        return change_pic;
    }

    public void setChange_pic(String change_pic) {
        this.change_pic = change_pic;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    private String seat_name;
    private String seat_price;
    private String due_pay;
    private String actual_pay;
    private String discount_pay;
    private String change_code;
    private String change_pic;
    private String add_time;
    private String friendly_tips;

    public String getFriendly_tips() {
        return friendly_tips;
    }

    public void setFriendly_tips(String friendly_tips) {
        this.friendly_tips = friendly_tips;
    }

    /**
     * Null until set; callers that iterate it must check for null, since no empty list is created.
     */
    private List<PackageTicketInfo> packageTicketList;

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * bean.
     */
    public List<PackageTicketInfo> getPackageTicketList() {
        return packageTicketList;
    }

    public void setPackageTicketList(List<PackageTicketInfo> packageTicketList) {
        this.packageTicketList = packageTicketList;
    }
}
