/*
 * Serializable request holder for a play plan ID and a section ID. It has no logic beyond getters
 * and setters that store the two strings as given.
 */
package com.renritro.tsdydemeiwork.api.api_area.bean.request;

import java.io.Serializable;

public class AreaReqBean implements Serializable {
    private String playplan_id;

    private String section_id;

    public void setPlayplan_id(String playplan_id) {
        this.playplan_id = playplan_id;
    }

    public String getPlayplan_id() {
        return this.playplan_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getSection_id() {
        return this.section_id;
    }
}
