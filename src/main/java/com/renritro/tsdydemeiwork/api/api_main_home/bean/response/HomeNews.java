/*
 * Title and type as strings with getters only; news_type values are not defined here.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.bean.response;

/**
 * One news line.
 */
public class HomeNews {

    private String news_title;
    private String news_type;

    public String getNews_title() {
        return news_title;
    }

    public String getNews_type() {
        return news_type;
    }
}
