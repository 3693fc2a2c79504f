/*
 * Request body for loading seats. SeatModel.GetPlayPlanSeatInfoProStr sets both strings from its
 * arguments and passes the bean to RequestBodyUtil.getBody; a field that is never set stays null.
 */
package com.renritro.tsdydemeiwork.api.api_seat.bean.request;

/**
 * @describe: 影片资源
 */

public class SeatReqBean {


    /**
     * playplan_id  影片id
     * section_id   区域+楼层id
     */
    private String playplan_id,section_id;

    public String getPlayplan_id() {
        return playplan_id;
    }

    public void setPlayplan_id(String playplan_id) {
        this.playplan_id = playplan_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }
}
