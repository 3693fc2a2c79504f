/*
 * Connects the order screen to CreateOrderModel. Each method forwards its arguments to the model
 * with an anonymous callback, and that callback updates the screen when the request finishes. The
 * view is held as IView and cast to CreateOrderContract.CreateOrderView inside the callbacks. The
 * object given to the constructor must therefore implement that interface, or a ClassCastException
 * is thrown when the result arrives.
 */
package com.renritro.tsdydemeiwork.api.api_submitorder.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.api.api_submitorder.bean.response.CreateOrderResBean;
import com.renritro.tsdydemeiwork.api.api_submitorder.contract.CreateOrderContract;
import com.renritro.tsdydemeiwork.api.api_submitorder.model.CreateOrderModel;

import java.util.List;

public class CreateOrderPresenter implements CreateOrderContract.CreateOrderPresenter{

    /**
     * Declared as IView so hideProgress and showToast can be called directly. The screen-specific
     * result methods need a cast.
     */
    private IView view;
    private CreateOrderModel model;

    /**
     * Always creates its own CreateOrderModel; no other model can be supplied.
     */
    public CreateOrderPresenter(IView _view){
        view = _view;
        model = new CreateOrderModel();
    }


    @Override
    public void AddSeatOrderForAPP(String seatids, String pay_id, String play_id, String playplan_id, String section_id,
                                   String address_id, String shipping_way, String spbillip,String openid) {
        model.AddSeatOrderForAPP(seatids, pay_id, play_id,playplan_id, section_id, address_id, shipping_way, spbillip,openid,
                new OnHttpCallBack<CreateOrderResBean>() {
                    @Override
                    public void onSuccessful(CreateOrderResBean createOrderResBeans) {
                        // Progress is hidden before the result is handed over, on both the success
                        // and the failure path.
                        view.hideProgress();
                        ((CreateOrderContract.CreateOrderView)view).AddSeatOrderForAPPRelut(createOrderResBeans);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        view.hideProgress();
                        // Only errorMsg is shown; errorCode is ignored. AddSeatOrderForAPPFAIL
                        // then lets the screen react to the failure.
                        view.showToast(errorMsg);
                        ((CreateOrderContract.CreateOrderView)view).AddSeatOrderForAPPFAIL();
                    }
                });
    }

    @Override
    public void AddSeatOrderForAPPNo(List<seatClassList> seatClassList, String pay_id, String play_id, String playplan_id, String section_id, String address_id, String shipping_way, String spbillip, String openid) {
        // Handles the result exactly as AddSeatOrderForAPP does: hide progress, then deliver the
        // result or show a toast and report the failure.
        model.AddSeatOrderForAPPNo(seatClassList, pay_id, play_id,playplan_id, section_id, address_id, shipping_way, spbillip,openid,
                new OnHttpCallBack<CreateOrderResBean>() {
                    @Override
                    public void onSuccessful(CreateOrderResBean createOrderResBeans) {
                        view.hideProgress();
                        ((CreateOrderContract.CreateOrderView)view).AddSeatOrderForAPPRelut(createOrderResBeans);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        view.hideProgress();
                        view.showToast(errorMsg);
                        ((CreateOrderContract.CreateOrderView)view).AddSeatOrderForAPPFAIL();
                    }
                });
    }

    @Override
    public void getUserDefaultAddress() {
        // Here the address reaches the view first and progress is hidden afterward. On failure
        // only a toast is shown, and no failure method on the view is called.
        model.getUserDefaultAddress(new OnHttpCallBack<AddressListResBean>() {
            @Override
            public void onSuccessful(AddressListResBean addressListResBean) {
                ((CreateOrderContract.CreateOrderView)view).getUserDefaultAddress(addressListResBean);
                view.hideProgress();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.showToast(errorMsg);
                view.hideProgress();
            }
        });
    }
}
