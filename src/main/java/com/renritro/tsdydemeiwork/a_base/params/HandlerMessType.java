package com.renritro.tsdydemeiwork.a_base.params;

//Handler发出的通知种类
public class HandlerMessType {
    /**
     * 短信轮巡提示
     */
    public static final int SMSCODETIMER = 1000;


}
