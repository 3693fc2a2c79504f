/*
 * A single string sent as an EventBus event; it is null until setEventStr is called.
 */
package com.renritro.tsdydemeiwork.a_base.bean;

/**
 * 微信授权回调的code
 */
public class EventBusBean {
    private String eventStr;

    public String getEventStr() {
        return eventStr;
    }

    public void setEventStr(String eventStr) {
        this.eventStr = eventStr;
    }
}
