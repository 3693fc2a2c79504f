/*
 * Connects the package-order screen to CreatePackageOrderModel. Each presenter method calls the
 * model with an anonymous callback, which hides progress, shows a toast on failure and forwards
 * the result to the view. The view is held as an IView but cast to CreatePackageOrderView in the
 * order callbacks and the address success callback. So the constructor argument must implement
 * that interface, or those casts throw ClassCastException when a response arrives.
 */
package com.renritro.tsdydemeiwork.api.api_submit_package_order.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.bean.response.CreatePackageOrderResBean;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.contact.CreatePackageOrderContract;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.model.CreatePackageOrderModel;

public class CreatePackageOrderPresenter implements CreatePackageOrderContract.CreatePackageOrderPresenter {

    /**
     * Held as IView so that showToast and hideProgress need no cast.
     */
    private IView view;
    private CreatePackageOrderModel model;

    public CreatePackageOrderPresenter(IView view) {
        this.view = view;
        this.model = new CreatePackageOrderModel();
    }

    @Override
    public void AddPackageOrderForAPP(String pay_id, String play_id, String ticket_num, String address_id, String shipping_way, String openid) {
        model.AddPackageOrderForAPP(pay_id, play_id, ticket_num, address_id, shipping_way, openid, new OnHttpCallBack<CreatePackageOrderResBean>() {
            @Override
            public void onSuccessful(CreatePackageOrderResBean createOrderResBean) {
                // Progress is hidden before the result is forwarded, so the view is no longer
                // showing the indicator when it handles the order.
                view.hideProgress();
                ((CreatePackageOrderContract.CreatePackageOrderView) view).AddPackageOrderForAPPRelut(createOrderResBean);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                // The server's error text is shown first, then the view is told the order failed.
                view.showToast(errorMsg);
                ((CreatePackageOrderContract.CreatePackageOrderView) view).AddPackageOrderForAPPFAIL();
            }
        });
    }

    @Override
    public void getUserDefaultAddress() {
        model.getUserDefaultAddress(new OnHttpCallBack<AddressListResBean>() {
            @Override
            public void onSuccessful(AddressListResBean addressListResBean) {
                ((CreatePackageOrderContract.CreatePackageOrderView) view).getUserDefaultAddress(addressListResBean);
                // Here progress is hidden after the address is delivered, the reverse of the order
                // path.
                view.hideProgress();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // A failed lookup only shows the toast; the view's getUserDefaultAddress is not
                // called, so the view keeps whatever address it already had.
                view.showToast(errorMsg);
                view.hideProgress();
            }
        });
    }
}
