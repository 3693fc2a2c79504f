package com.renritro.tsdydemeiwork.a_base.network;

/**
 * The server's reply envelope: code "000000" = success, msg, data (the payload) and the page count
 * of a list reply.
 */
public class BaseResBean<T> {

    public static final String SUCCESS = "000000";

    private String code;
    private String msg;
    private T data;
    private int pageCount;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getPageCount() {
        return pageCount;
    }
}
