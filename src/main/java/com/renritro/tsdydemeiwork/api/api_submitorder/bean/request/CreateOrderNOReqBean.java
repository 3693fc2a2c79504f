/*
 * Holds the fields of an order-creation request whose seats are given as a list of seatClassList
 * objects rather than a single id string. It is a plain data holder: each getter returns its field
 * and each setter stores one, with no checks, defaults or conversions. Fields left unset stay
 * null.
 */
package com.renritro.tsdydemeiwork.api.api_submitorder.bean.request;

import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;

import java.util.List;

public class CreateOrderNOReqBean {

    private String terminal_no;
    private String user_id;
    /**
     * The list reference is stored as passed, not copied, so later changes the caller makes to the
     * list show up in this bean.
     */
    private List<seatClassList> seatClassList;
    private String pay_id;
    private String play_id;
    private String playplan_id;
    private String section_id;
    private String address_id;
    private String shipping_way;
    private String spbillip;
    private String openid;
    /**
     * This is the same ts/mac pair as the signed package-order request, where ts is filled before
     * the bean is turned into a signing map and mac only after.
     */
    private String ts;
    private String mac;
    private String userphone;

    public String getTerminal_no() {
        return terminal_no;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The fully qualified type here names the same imported seatClassList class as the field
     * declaration.
     */
    public List<com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList> getSeatClassList() {
        return seatClassList;
    }

    /**
     * Null and an empty list are both accepted; nothing in this class tells them apart.
     */
    public void setSeatClassList(List<com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList> seatClassList) {
        this.seatClassList = seatClassList;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getPlay_id() {
        return play_id;
    }

    public void setPlay_id(String play_id) {
        this.play_id = play_id;
    }

    public String getPlayplan_id() {
        return playplan_id;
    }

    public void setPlayplan_id(String playplan_id) {
        this.playplan_id = playplan_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getShipping_way() {
        return shipping_way;
    }

    public void setShipping_way(String shipping_way) {
        this.shipping_way = shipping_way;
    }

    public String getSpbillip() {
        return spbillip;
    }

    public void setSpbillip(String spbillip) {
        this.spbillip = spbillip;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

}
