/*
 * Callbacks a presenter uses to show or hide a loading indicator and to show a message.
 */
package com.renritro.tsdydemeiwork.a_base.interfaces;

/**
 * 所有界面的基础接口：加载框与提示
 */
public interface IView {
    void showProgress();

    void hideProgress();

    void showToast(String msg);
}
