/*
 * Connects a view to TicketModel. getOrder forwards its arguments to the model and turns the
 * callback into view calls, hiding progress on both outcomes before showing either the order list
 * or the error message.
 */
package com.renritro.tsdydemeiwork.api.api_mine_order.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_mine_order.contract.TicketContract;
import com.renritro.tsdydemeiwork.api.api_mine_order.model.TicketModel;

import java.util.List;

public class TicketPresenter implements TicketContract.TicketPresenter {
    /**
     * Held as the concrete TicketModel and created in the constructor, so this class offers no way
     * to swap in another implementation of the contract.
     */
    private TicketModel model;
    private IView view;
    /**
     * The view must also implement TicketContract.TicketView, or the cast on success throws
     * ClassCastException.
     */
    public TicketPresenter(IView view){
        this.view = view;
        this.model = new TicketModel();
    }

    @Override
    public void getOrder(String order_state, String currPage, String pageSize) {
        model.getOrder(order_state, currPage, pageSize, new OnHttpCallBack<List<OrderResBean>>() {
            @Override
            public void onSuccessful(List<OrderResBean> orderResBean) {
                view.hideProgress();
                ((TicketContract.TicketView)view).getOrderResult(orderResBean);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                // Only errorMsg reaches the user; errorCode is dropped here.
                view.showToast(errorMsg);
            }
        });
    }
}
