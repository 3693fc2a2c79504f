package com.renritro.tsdydemeiwork.api.api_login.bean.response;

/**
 * Login result: user id, phone, the user's MAC key (upper-case hex), nickname and head picture.
 */
public class LoginResBean {

    private String user_id;
    private String user_phone;
    private String Mackey;
    private String nick_name;
    private String head_pic;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getMackey() {
        return Mackey;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }
}
