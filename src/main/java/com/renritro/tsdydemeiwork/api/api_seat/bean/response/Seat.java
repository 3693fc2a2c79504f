package com.renritro.tsdydemeiwork.api.api_seat.bean.response;

import java.io.Serializable;

/**
 * @describe: 座位信息
 */

public class Seat implements Serializable{


    /**
     * seatID  座位id
     * row  排数
     * seatClassID 级别颜色id 0 白色
     * floorName 楼层
     * rowNumber  多少排
     * lineNumber 多少座
     * seatNumber 荧幕几排几座
     * special 特殊座位 0正常 2情侣 4 4号店
     * seatClass 座价id
     * seatColor 座价色值
     * seatPrice  价格
     * seatState  座位状态 1可购买 2已售出 3无座位
     */

    private String seatID,row,seatClassID,floorName,seatNumber,special,seatClass,seatColor,seatPrice;
    /**
     * These are ints, so a value the response leaves out stays 0, which is no seat state.
     */
    private int rowNumber,lineNumber,seatState;

    /**
     * No serialVersionUID is declared, so adding or removing fields changes the default one and
     * older serialized copies stop reading.
     */
    public String getSeatID() {
        return seatID;
    }

    public void setSeatID(String seatID) {
        this.seatID = seatID;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getSeatClassID() {
        return seatClassID;
    }

    public void setSeatClassID(String seatClassID) {
        this.seatClassID = seatClassID;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public String getSeatColor() {
        return seatColor;
    }

    public void setSeatColor(String seatColor) {
        this.seatColor = seatColor;
    }

    /**
     * Price is text, e.g. "80", so parse it before summing or comparing.
     */
    public String getSeatPrice() {
        return seatPrice;
    }

    public void setSeatPrice(String seatPrice) {
        this.seatPrice = seatPrice;
    }

    public int getSeatState() {
        return seatState;
    }

    public void setSeatState(int seatState) {
        this.seatState = seatState;
    }
}
