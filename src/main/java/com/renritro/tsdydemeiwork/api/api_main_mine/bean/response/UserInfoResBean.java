/*
 * Read-only: phone, nick_name and head_pic have getters but no setters, and any of them is null if
 * the field was never filled.
 */
package com.renritro.tsdydemeiwork.api.api_main_mine.bean.response;

/**
 * User info.
 */
public class UserInfoResBean {

    private String user_phone;
    private String nick_name;
    private String head_pic;

    public String getUser_phone() {
        return user_phone;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }
}
