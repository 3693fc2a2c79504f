/*
 * Request bean carrying only a play_id; unlike its sibling request beans, it does not implement
 * Serializable.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.request;

public class ShowInfoReqBean {
    private String play_id;

    public String getPlay_id() {
        return play_id;
    }

    public void setPlay_id(String play_id) {
        this.play_id = play_id;
    }
}
