/*
 * Callback contract for reporting a tapped row's position together with a list of orders.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_order.listener;

import com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean;

import java.util.List;

public interface OnRecyclerItemClickListener {
    void onItemClick(int position, List<OrderResBean> orderList); //点击条目事件
}
