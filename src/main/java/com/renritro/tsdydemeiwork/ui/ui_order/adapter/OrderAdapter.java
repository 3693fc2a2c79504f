/*
 * Shows a list of SeatListOrder rows through BaseQuickAdapter, and writes each row's seat name and
 * its yuan-prefixed price into the row layout.
 */
package com.renritro.tsdydemeiwork.ui.ui_order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.SeatListOrder;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<SeatListOrder, BaseViewHolder> {
    public OrderAdapter(int layoutResId, @Nullable List<SeatListOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatListOrder item) {
        // setText returns the holder, so the two calls chain on one row; a seat_price of 80 reads
        // "¥80".
        helper.setText(R.id.tv_Item_OrderDeta_xy,item.getSeat_name())
        .setText(R.id.tv_Item_OrderDeta_price,"¥"+item.getSeat_price());
    }
}
