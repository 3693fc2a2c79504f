/*
 * Holds one label name, read-only here; being Serializable, instances can be passed as
 * Serializable extras.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;

/**
 * One label of a show.
 */
public class lableList implements Serializable {

    private String lable_name;

    public String getLable_name() {
        return lable_name;
    }
}
