package com.renritro.tsdydemeiwork.a_base.network;

import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;

import rx.Subscriber;

/**
 * Unwraps the reply envelope: success sets AppParams.pageCount to the reply's page count and hands
 * the data on; a server error hands on its code and message; a network or parse failure gives "-1".
 */
public class SubscriberUtil<T> extends Subscriber<BaseResBean<T>> {

    public static final String ERROR_NETWORK = "-1";

    private OnHttpCallBack<T> callBack;

    public SubscriberUtil(OnHttpCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onNext(BaseResBean<T> resBean) {
        if (BaseResBean.SUCCESS.equals(resBean.getCode())) {
            AppParams.pageCount = resBean.getPageCount();
            callBack.onSuccessful(resBean.getData());
        } else {
            callBack.onFailed(resBean.getCode(), resBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.printE(e);
        callBack.onFailed(ERROR_NETWORK, "网络连接失败，请稍后重试");
    }

    @Override
    public void onCompleted() {
    }
}
