package com.renritro.tsdydemeiwork.api.api_login.bean.request;

import java.io.Serializable;

public class BindSmsCodeReqBean implements Serializable{
    /**
     * 32位HMAC加密字符串
     */
    private String mac;
    /**
     * 请求时间戳
     */
    private String ts;
    /**
     * 用户手机号码
     */
    private String user_phone;
    /**
     * 短信验证码
     */
    private String message_code;
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 获取Mac
     *
     * @return mac
     */
    public String getMac() {
        return this.mac;
    }

    /**
     * 设置Mac
     *
     * @param  mac 值
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * 获取 ts
     *
     * @return ts
     */
    public String getTs() {
        return this.ts;
    }

    /**
     * 设置ts
     *
     * @param  ts 值
     */
    public void setTs(String ts) {
        this.ts = ts;
    }

    /**
     * 获取 用户手机号码
     *
     * @return user_phone
     */
    public String getUser_phone() {
        return this.user_phone;
    }

    /**
     * 设置用户手机号码
     *
     * @param  user_phone 值
     */
    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * 获取 短信验证码
     *
     * @return message_code
     */
    public String getMessage_code() {
        return this.message_code;
    }

    /**
     * 设置 短信验证码
     *
     * @param  message_code 值
     */
    public void setMessage_code(String message_code) {
        this.message_code = message_code;
    }

    /**
     * 获取 用户id
     *
     * @return user_id
     */
    public String getUser_id() {
        return this.user_id;
    }

    /**
     * 设置 用户id
     *
     * @param  user_id 值
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
