package com.renritro.tsdydemeiwork.api.api_login.bean.response;

/**
 * Login result: user id, phone and the user's MAC key (upper-case hex).
 */
public class LoginResBean {

    private String user_id;
    private String user_phone;
    private String Mackey;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getMackey() {
        return Mackey;
    }
}
