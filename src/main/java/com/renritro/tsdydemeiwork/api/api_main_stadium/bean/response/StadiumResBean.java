/*
 * Holds a single name string behind a plain getter and setter.
 */
package com.renritro.tsdydemeiwork.api.api_main_stadium.bean.response;

public class StadiumResBean {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
