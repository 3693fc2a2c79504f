/*
 * Getters only. add_time is epoch seconds held as a String, so it must be parsed and multiplied by
 * 1000 for Java millisecond time: "1600000000" gives 1600000000000 ms.
 */
package com.renritro.tsdydemeiwork.api.api_message.bean.response;

/**
 * One message (add_time in epoch seconds).
 */
public class MessageResBean {

    private String news_id;
    private String news_title;
    private String news_info;
    private String add_time;

    public String getNews_id() {
        return news_id;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getNews_info() {
        return news_info;
    }

    public String getAdd_time() {
        return add_time;
    }
}
