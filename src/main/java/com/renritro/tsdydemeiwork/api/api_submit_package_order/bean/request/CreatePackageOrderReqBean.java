/*
 * Twelve order values, all strings, each filled by a matching setter; the class has no getters,
 * defaults or checks, so numeric values such as ticket_num must already be text.
 */
package com.renritro.tsdydemeiwork.api.api_submit_package_order.bean.request;

/**
 * Signed package-ticket order.
 */
public class CreatePackageOrderReqBean {

    private String pay_id;
    private String play_id;
    private String address_id;
    /**
     * ticket_num is a String, so a count of 2 is passed as "2"; nothing here rejects zero or a
     * non-number.
     */
    private String ticket_num;
    private String shipping_way;
    private String spbillip;
    private String openid;
    private String user_id;
    private String terminal_no;
    private String userphone;
    /**
     * ts and mac are held as given; nothing in the class derives either one from the other fields.
     */
    private String ts;
    private String mac;

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public void setPlay_id(String play_id) {
        this.play_id = play_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setTicket_num(String ticket_num) {
        this.ticket_num = ticket_num;
    }

    public void setShipping_way(String shipping_way) {
        this.shipping_way = shipping_way;
    }

    public void setSpbillip(String spbillip) {
        this.spbillip = spbillip;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
