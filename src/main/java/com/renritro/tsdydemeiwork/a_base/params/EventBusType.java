package com.renritro.tsdydemeiwork.a_base.params;

//Eventbus传递命令
public class EventBusType {

    //登录标志EventBus
    public static final String LOGIN = "LOGIN";

}
