/*
 * Carries the phone-number login request: the phone number, SMS code, login IP, terminal number,
 * timestamp and HMAC signature that the login model fills in and signs before posting.
 */
package com.renritro.tsdydemeiwork.api.api_login.bean.request;

public class LoginReqBean {
    /**
     * 手机号
     */
    private String user_phone;
    /**
     * 验证码
     */
    private String message_code;
    /**
     * 登录ip
     */
    private String login_ip;
    /**
     * 终端编号
     */
    private String terminal_no;
    /**
     * 32位HMAC加密字符串
     */
    private String mac;
    /**
     * 请求时间戳
     */
    private String ts;

    /**
     * The signature is set last, after every other field has been filled and the rest of the bean
     * has been signed.
     */
    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    /**
     * The accessor names differ from the fields they back: the mobile-phone pair reads and writes
     * user_phone.
     */
    public String getMobilePhone() {
        return user_phone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.user_phone = mobilePhone;
    }

    public String getMessageCode() {
        return message_code;
    }

    public void setMessageCode(String messageCode) {
        this.message_code = messageCode;
    }

    /**
     * The ip pair backs login_ip, and the phone-type pair below backs terminal_no.
     */
    public String getIp() {
        return login_ip;
    }

    public void setIp(String ip) {
        this.login_ip = ip;
    }

    public String getPhoneType() {
        return terminal_no;
    }

    public void setPhoneType(String phoneType) {
        this.terminal_no = phoneType;
    }
}
