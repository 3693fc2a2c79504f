/*
 * Drives the personal-info screen. Each action forwards its argument to a MineModel created in the
 * constructor and reports back, through an anonymous OnHttpCallBack, to the view held from
 * construction. Success hides the refresh indicator and calls the view's result method. Failure
 * mostly hides it and toasts the server message, while GetUserInfo instead hands both code and
 * message to GetUserInfoFail.
 */
package com.renritro.tsdydemeiwork.api.api_main_mine.presenter;

import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_main_mine.bean.response.UserInfoResBean;
import com.renritro.tsdydemeiwork.api.api_main_mine.contract.MineContract;
import com.renritro.tsdydemeiwork.api.api_main_mine.model.MineModel;

public class MinePresenter implements MineContract.MinePresenter {
    private MineContract.MineView view;

    private MineContract.MineModel model;

    public MinePresenter(MineContract.MineView mView) {
        this.view = mView;
        this.model = new MineModel();
    }


    @Override
    public void upheadimage(String head_pic) {
        model.upheadimage(head_pic, new OnHttpCallBack() {
            @Override
            public void onSuccessful(Object data) {
                view.hideRefreshLoading();
                view.upheadimageResult();
            }
            // On failure loading is hidden, the server's message is shown as a toast and the error
            // code is dropped.
            @Override
            public void onFailed(String errorCode, String errorMsg) {view.hideRefreshLoading();view.showToast(errorMsg);}
        });
    }

    @Override
    public void upNick_Name(String nick_name) {
        model.upNick_Name(nick_name, new OnHttpCallBack() {
            @Override
            public void onSuccessful(Object data) {
                view.hideRefreshLoading();
                view.upNick_NameResult();
            }
            @Override
            public void onFailed(String errorCode, String errorMsg) {view.showToast(errorMsg);}
        });
    }

    @Override
    public void GetUserInfo() {
        model.GetUserInfo(new OnHttpCallBack<UserInfoResBean>() {
            @Override
            public void onSuccessful(UserInfoResBean userInfoResBean) {
                // The bean goes to the view before the indicator is hidden, the opposite order to
                // the other success paths.
                view.GetUserInfoResult(userInfoResBean);
                view.hideRefreshLoading();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.GetUserInfoFail(errorCode,errorMsg);
                view.hideRefreshLoading();
            }
        });
    }

    @Override
    public void sethead(String headPic) {
        model.sethead(headPic, new OnHttpCallBack() {
            @Override
            public void onSuccessful(Object data) {
                view.hideRefreshLoading();
                // sethead reports success through upheadimageResult, the same view method that
                // upheadimage uses; setheadResult is never called from this presenter.
                view.upheadimageResult();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideRefreshLoading();
                view.showToast(errorMsg);
            }
        });
    }

}
