/*
 * Declares the view, presenter and model interfaces for the push-message screen. These cover a
 * message list fetched by offset and marking one news item as clicked by its id. Model methods
 * report through OnHttpCallBack, and the view receives the list, a click confirmation and a signal
 * to stop refreshing.
 */
package com.renritro.tsdydemeiwork.api.api_message.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_message.bean.response.MessageResBean;

import java.util.List;

/**
 * Home : 推送消息
 */

public class MessageContract {
    public interface MessageView extends IView {
        void getMessageListResult(List<MessageResBean> list);
        void setMessageNewsClickResult();
        void hideRefreshLoading();
    }

    public interface MessagePresenter {
        void getMessageList(String offset);
        void setMessageNewsClick(String news_id);
    }

    public interface MessageModel {
        void getMessageList(String offset,OnHttpCallBack<List<MessageResBean>> callBack);
        void setMessageNewsClick(String news_id,OnHttpCallBack callBack);
    }
}
