/*
 * Response wrapper whose only content is the tempSeatClassFrame list of seatclasslist, the same
 * element type that playplanlist holds in its seatclasslist field.
 */
package com.renritro.tsdydemeiwork.api.api_order_detail.bean.response;

import java.io.Serializable;
import java.util.List;

public class SeatListResponse implements Serializable {
    private List<seatclasslist> tempSeatClassFrame;

    public List<seatclasslist> getTempSeatClassFrame() {
        return tempSeatClassFrame;
    }

    public void setTempSeatClassFrame(List<seatclasslist> tempSeatClassFrame) {
        this.tempSeatClassFrame = tempSeatClassFrame;
    }
}
