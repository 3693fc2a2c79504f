/*
 * Defines the three roles of the order-list screen: the presenter forwards an order state and
 * paging values to the model, the model delivers a List of OrderResBean to a callback, and the
 * view receives that list.
 */
package com.renritro.tsdydemeiwork.api.api_mine_order.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean;

import java.util.List;

public class TicketContract {
    public interface TicketModel{
        void getOrder(String order_state, String currPage, String pageSize, OnHttpCallBack<List<OrderResBean>> onHttpCallBack);
    }
    public interface TicketView extends IView{
        void getOrderResult(List<OrderResBean> orderResBean);
    }
    public interface TicketPresenter{
        void getOrder(String order_state, String currPage, String pageSize);
    }
}
