/*
 * One seat of an order, as held in OrderResBean's seatList: seat name, price, ticket number and
 * check code, plus a check_qrcode value.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;

public class SeatListOrder implements Serializable {
    private String seat_name;
    private String seat_price;
    private String ticket_num;
    private String check_code;
    private String check_qrcode;//二维码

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

    public String getTicket_num() {
        return ticket_num;
    }

    public void setTicket_num(String ticket_num) {
        this.ticket_num = ticket_num;
    }

    public String getCheck_code() {
        return check_code;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    /**
     * The accessor pair is named check_pic while the field is check_qrcode. A mapper that uses
     * bean properties binds the key check_pic, and one that reads fields binds check_qrcode, so
     * renaming either side changes which key is filled.
     */
    public String getCheck_pic() {
        return check_qrcode;
    }

    public void setCheck_pic(String check_pic) {
        this.check_qrcode = check_pic;
    }
}
