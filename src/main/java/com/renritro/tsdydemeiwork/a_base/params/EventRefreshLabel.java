package com.renritro.tsdydemeiwork.a_base.params;

//刷新标签事件
public class EventRefreshLabel {
}
