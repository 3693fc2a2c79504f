/*
 * Price result for the chosen seats, passed unchanged from the model's callback to
 * SeatView.CaculateRealSeatPriceResult. All three amounts are strings, so text such as 1058.00
 * keeps its two decimals, and any sum has to be parsed by the caller first.
 */
package com.renritro.tsdydemeiwork.api.api_seat.bean.response;

import java.io.Serializable;

/**
 * @describe: 价格计算之后 -- 返回
 */

public class SeatPriceResBean implements Serializable {


    /**goods_amount : 1058.00
     * activity_account : 0.00
     * user_needpay : 1058.00
     */

    private String goods_amount,activity_account,user_needpay;

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getActivity_account() {
        return activity_account;
    }

    public void setActivity_account(String activity_account) {
        this.activity_account = activity_account;
    }

    public String getUser_needpay() {
        return user_needpay;
    }

    public void setUser_needpay(String user_needpay) {
        this.user_needpay = user_needpay;
    }
}
