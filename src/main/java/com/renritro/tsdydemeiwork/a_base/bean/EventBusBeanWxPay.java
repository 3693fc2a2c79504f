package com.renritro.tsdydemeiwork.a_base.bean;

/**
 * 微信支付成功
 */
public class EventBusBeanWxPay {
}
