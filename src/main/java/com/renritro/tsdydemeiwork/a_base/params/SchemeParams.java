package com.renritro.tsdydemeiwork.a_base.params;

//scheme相关
public class SchemeParams {

    //动作参数
    public static String SHOW_DETAIL = "/showDetail";

    //传输信息相关参数
    public static String PLAYID = "play_id";

}
