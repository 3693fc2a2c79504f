package com.renritro.tsdydemeiwork.a_base.params;

//退出登录事件
public class EventExitLogin {
}
