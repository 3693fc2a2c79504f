/*
 * Connects a message screen to MessageModel by starting list fetches and news-click updates and
 * reporting each reply back to the view. The view is stored as a general IView and cast to
 * MessageContract.MessageView whenever a screen-specific method is called. The object passed to
 * the constructor must therefore implement MessageView, or those callbacks throw
 * ClassCastException.
 */
package com.renritro.tsdydemeiwork.api.api_message.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_message.bean.response.MessageResBean;
import com.renritro.tsdydemeiwork.api.api_message.contract.MessageContract;
import com.renritro.tsdydemeiwork.api.api_message.model.MessageModel;

import java.util.List;

/**
 * Home : 推送消息
 */

public class MessagePresenter implements MessageContract.MessagePresenter{
    private IView view;
    private MessageModel model;


    public MessagePresenter(IView view) {
        this.model = new MessageModel();
        this.view=view;
    }

    @Override
    public void getMessageList(String offset) {
        // Each outcome stops the refresh indicator after delivering the list or the toast, so
        // pull-to-refresh ends whether the fetch succeeds or fails.
        model.getMessageList(offset, new OnHttpCallBack<List<MessageResBean>>() {
            @Override
            public void onSuccessful(List<MessageResBean> response) {
                ((MessageContract.MessageView)view).getMessageListResult(response);
                ((MessageContract.MessageView)view).hideRefreshLoading();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.showToast(errorMsg);
                ((MessageContract.MessageView)view).hideRefreshLoading();
            }
        });
    }

    @Override
    public void setMessageNewsClick(String news_id) {
        // A failed click update only shows a toast; it sends no refresh signal and no click
        // result.
        model.setMessageNewsClick(news_id, new OnHttpCallBack() {
            @Override
            public void onSuccessful(Object response) {
                ((MessageContract.MessageView)view).setMessageNewsClickResult();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.showToast(errorMsg);
            }
        });
    }
}
