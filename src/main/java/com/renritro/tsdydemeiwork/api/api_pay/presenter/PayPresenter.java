/*
 * Asks PayModel for payment types and passes the returned list to a view that must implement
 * PayContract.PayView.
 */
package com.renritro.tsdydemeiwork.api.api_pay.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_pay.bean.response.GetPayTypeResBean;
import com.renritro.tsdydemeiwork.api.api_pay.contract.PayContract;
import com.renritro.tsdydemeiwork.api.api_pay.model.PayModel;

import java.util.List;

public class PayPresenter implements PayContract.PayPresenter {

    /**
     * Held as IView, but the success path casts it to PayContract.PayView, so a view without that
     * interface throws ClassCastException when the list arrives.
     */
    private IView view;
    private PayModel model;

    public PayPresenter(IView view) {
        this.view = view;
        this.model = new PayModel();
    }

    @Override
    public void queryPayType() {
        model.queryPayType(new OnHttpCallBack<List<GetPayTypeResBean>>() {
            @Override
            public void onSuccessful(List<GetPayTypeResBean> getPayTypeResBeans) {
                // Progress is hidden first. The list then goes to queryPayTypeRelut as received,
                // with no filtering or sorting.
                view.hideProgress();
                ((PayContract.PayView) view).queryPayTypeRelut(getPayTypeResBeans);
            }

            // On failure progress is hidden too and the server's error message is shown as a toast.
            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }
}
