package com.renritro.tsdydemeiwork.a_base.bean;

/**
 * 城市切换后通知场馆列表刷新
 */
public class EventBusBeanCity {
}
