/*
 * Fills one message row per MessageResBean: the news title, the news info as subtitle, and the add
 * time formatted by DateTimeUtils as year-month-day and 24-hour time with seconds.
 */
package com.renritro.tsdydemeiwork.ui.ui_message.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.utils.DateTimeUtils;
import com.renritro.tsdydemeiwork.api.api_message.bean.response.MessageResBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageResBean,BaseViewHolder> {

    /**
     * Each row is inflated from layoutResId; the data list may be null, as annotated.
     */
    public MessageAdapter(int layoutResId, @Nullable List<MessageResBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageResBean item) {
        helper.setText(R.id.tv_item_Message_Title, item.getNews_title());
        helper.setText(R.id.tv_item_Message_Time, DateTimeUtils.timeStamp2Date(item.getAdd_time(),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_item_Message_SubTitle,item.getNews_info());
    }
}
