/*
 * Declares the view, model and presenter roles for the banner feature. That feature loads banners
 * for a position, reports banner clicks and loads the list of service cities. The model takes
 * callbacks, and the presenter translates them into the view's result methods.
 */
package com.renritro.tsdydemeiwork.api.api_banner.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.ServiceCityResBean;
import com.renritro.tsdydemeiwork.api.api_banner.bean.response.BannerResBean;

import java.util.List;

public class BannerContract {
    public interface BannerView extends IView {
        /**
         * The shown presenter passes null here when the request fails, so implementations must
         * accept null.
         */
        void getBannerResult(List<BannerResBean> list);

        void UpdateAdClickResult();

        /**
         * This also receives null on failure, in the same way as getBannerResult.
         */
        void GetAllServiceCityResult(List<ServiceCityResBean> list);
    }

    public interface BannerModel {
        void getBanner(String bPlace, OnHttpCallBack<List<BannerResBean>> callBack);

        void GetAllServiceCity(OnHttpCallBack<List<ServiceCityResBean>> callBack);

        /**
         * The callback type is raw, so the success value reaches the caller as a plain Object.
         */
        void UpdateAdClick(String ad_id, String position_no, String user_id, OnHttpCallBack callBack);
    }

    public interface BannerPresenter {
        void getBanner(String bPlace);

     //点击广告的备案接口
        void UpdateAdClick(String ad_id, String position_no, String user_id);

        //获取城市管委会信息
        void GetAllServiceCity();

    }
}
