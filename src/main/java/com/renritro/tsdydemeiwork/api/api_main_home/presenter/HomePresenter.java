/*
 * Connects the home screen view to a HomeModel it creates itself. Each query method forwards its
 * arguments to the same-named model call with an anonymous OnHttpCallBack. On success the callback
 * passes the returned list to the view's matching result method and hides the refresh indicator.
 * The view and model are set once in the constructor and shared by every callback. On failure the
 * first four queries only hide the refresh indicator, while GetMoreRecommendPlay,
 * GetIndexPlayByPlayCat and GetBestPlayList ignore the failure and leave the indicator as it was.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.presenter;

import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.BestPlayResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.ClassModuleResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeNews;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeServiceResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeZone;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.NextToResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.contract.HomeContract;
import com.renritro.tsdydemeiwork.api.api_main_home.model.HomeModel;

import java.util.List;

public class HomePresenter implements HomeContract.HomePresenter {

    private HomeContract.HomeView view;
    private HomeContract.HomeModel model;

    public HomePresenter(HomeContract.HomeView mView){
        this.view = mView;
        // The model is built here rather than passed in, so every presenter gets its own
        // HomeModel, and replacing it means changing this line.
        this.model = new HomeModel();
    }


    @Override
    public void queryHomeService() {
        model.queryHomeService(new OnHttpCallBack<List<HomeServiceResBean>>() {
            @Override
            public void onSuccessful(List<HomeServiceResBean> resBeans) {
                view.hideRefreshLoading();
                view.queryHomeServiceResult(resBeans);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // The error code and message are discarded, so the view only learns that the
                // refresh ended and cannot tell a failed load from one that has not returned data.
                view.hideRefreshLoading();
            }
        });

    }

    @Override
    public void queryHomeNew() {
        model.queryHomeNew(new OnHttpCallBack<List<HomeNews>>() {
            @Override
            public void onSuccessful(List<HomeNews> homeNews) {
                view.hideRefreshLoading();
                view.queryHomeNewResult(homeNews);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideRefreshLoading();
            }
        });
    }

    @Override
    public void GetLatestPlay(String region_no) {
             // region_no is passed to the model unchanged, with no check here for null or empty
             // values.
             model.GetLatestPlay(region_no, new OnHttpCallBack<List<NextToResBean>>() {
        @Override
        public void onSuccessful(List<NextToResBean> resBeans) {
        view.hideRefreshLoading();
            view.GetLatestPlayResult(resBeans);
        }

        @Override
        public void onFailed(String errorCode, String errorMsg) {
            view.hideRefreshLoading();
        }
    });
    }

    @Override
    public void GetHomeZone(String region_no, String lable_ids) {
        model.GetHomeZone(region_no, lable_ids, new OnHttpCallBack<List<HomeZone>>() {
            @Override
            public void onSuccessful(List<HomeZone> homeZones) {
                view.hideRefreshLoading();
                view.GetHomeZoneResult(homeZones);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideRefreshLoading();
            }
        });

    }

    @Override
    public void GetMoreRecommendPlay(String region_no) {
        model.GetMoreRecommendPlay(region_no, new OnHttpCallBack<List<NextToResBean>>() {
            @Override
            public void onSuccessful(List<NextToResBean> resBeans) {

                view.hideRefreshLoading();
                view.GetMoreRecommendPlayResult(resBeans);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) { }
        });

    }

    @Override
    public void GetIndexPlayByPlayCat(String region_no) {
        model.GetIndexPlayByPlayCat(region_no, new OnHttpCallBack<List<ClassModuleResBean>>() {
            @Override
            public void onSuccessful(List<ClassModuleResBean> classModuleResBeans) {
                // Here and in GetBestPlayList the result is delivered before the refresh indicator
                // is hidden, the reverse of the earlier methods.
                view.GetIndexPlayByPlayCatResult(classModuleResBeans);
                view.hideRefreshLoading();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });

    }

    @Override
    public void GetBestPlayList(String region_no) {
        model.GetBestPlayList(region_no, new OnHttpCallBack<List<BestPlayResBean>>() {
            @Override
            public void onSuccessful(List<BestPlayResBean> bestPlayResBeans) {
                // The view's result method has the same name as this presenter method,
                // GetBestPlayList, rather than ending in Result.
                view.GetBestPlayList(bestPlayResBeans);
                view.hideRefreshLoading();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });

    }

}
