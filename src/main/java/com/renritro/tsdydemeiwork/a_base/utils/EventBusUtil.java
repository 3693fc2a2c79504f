package com.renritro.tsdydemeiwork.a_base.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    /**
     * 发送消息
     * @param o
     * @param <T>
     */
    public static <T> void postEvent(T o) {
        EventBus.getDefault().post(o);
    }

}
