/*
 * Groups the view, model and presenter interfaces for querying payment types.
 * PayPresenter.queryPayType triggers PayModel.queryPayType, whose list result is delivered to
 * PayView.queryPayTypeRelut.
 */
package com.renritro.tsdydemeiwork.api.api_pay.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_pay.bean.response.GetPayTypeResBean;

import java.util.List;

public class PayContract {

    public interface PayView extends IView {

        void queryPayTypeRelut(List<GetPayTypeResBean> getPayTypeResBeans);

        void hideRefreshLoading();
    }

    public interface PayModel {

        void queryPayType(OnHttpCallBack<List<GetPayTypeResBean>> onHttpCallBack);

    }

    public interface PayPresenter {

        void queryPayType();
    }
}
