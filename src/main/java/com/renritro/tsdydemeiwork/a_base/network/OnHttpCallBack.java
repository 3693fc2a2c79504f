package com.renritro.tsdydemeiwork.a_base.network;

/**
 * Result of one request, delivered on the thread the model observes on.
 */
public interface OnHttpCallBack<T> {

    void onSuccessful(T t);

    /**
     * @param errorCode the server's code, or "-1" when the server was not reached or its reply not read
     */
    void onFailed(String errorCode, String errorMsg);
}
