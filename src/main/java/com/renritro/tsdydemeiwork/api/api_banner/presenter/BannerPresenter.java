/*
 * Connects a view to BannerModel for three calls: loading banners, reporting a banner click and
 * loading service cities. Results go to the view through BannerView methods, and failures reach it
 * as null lists. Click reports produce no view call.
 */
package com.renritro.tsdydemeiwork.api.api_banner.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.ServiceCityResBean;
import com.renritro.tsdydemeiwork.api.api_banner.bean.response.BannerResBean;
import com.renritro.tsdydemeiwork.api.api_banner.contract.BannerContract;
import com.renritro.tsdydemeiwork.api.api_banner.model.BannerModel;

import java.util.List;

public class BannerPresenter implements BannerContract.BannerPresenter {
    /**
     * Stored as IView but cast to BannerContract.BannerView in every result callback, so passing
     * any other IView fails with ClassCastException once a result arrives.
     */
    private IView view;
    private BannerContract.BannerModel model;

    public BannerPresenter(IView view) {
        this.view = view;
        model = new BannerModel();
    }

    @Override
    public void getBanner(String bPlace) {
        // On success the view gets the list as returned; on failure it gets null.
        model.getBanner(bPlace, new OnHttpCallBack<List<BannerResBean>>() {
            @Override
            public void onSuccessful(List<BannerResBean> resBeans) {
                ((BannerContract.BannerView)view).getBannerResult(resBeans);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ((BannerContract.BannerView)view).getBannerResult(null);
            }
        });
    }

    @Override
    public void UpdateAdClick(String ad_id, String position_no, String user_id) {
        // Both handlers are empty, so the outcome of a click report never reaches the view.
        model.UpdateAdClick(ad_id, position_no, user_id, new OnHttpCallBack() {
            @Override
            public void onSuccessful(Object o) { //到此处说明备案成功
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void GetAllServiceCity() {
        // Like getBanner, failure is reported to the view as a null list.
        model.GetAllServiceCity(new OnHttpCallBack<List<ServiceCityResBean>>() {
            @Override
            public void onSuccessful(List<ServiceCityResBean> serviceCityResBeans) {
                ((BannerContract.BannerView)view).GetAllServiceCityResult(serviceCityResBeans);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ((BannerContract.BannerView)view).GetAllServiceCityResult(null);

            }
        });
    }
}
