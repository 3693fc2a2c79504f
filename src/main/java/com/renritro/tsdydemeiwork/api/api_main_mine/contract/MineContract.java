/*
 * Groups the three interfaces of the personal-info screen. The presenter exposes user actions, the
 * model sends each request and reports through OnHttpCallBack, and the view receives results and
 * loading changes.
 */
package com.renritro.tsdydemeiwork.api.api_main_mine.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_main_mine.bean.response.UserInfoResBean;

public class MineContract {

    public interface MineView extends IView {
        void hideRefreshLoading();
        void upheadimageResult();
        void setheadResult(Boolean success);
        void upNick_NameResult();
        void GetUserInfoResult(UserInfoResBean resBean);
        void GetUserInfoFail(String errorCode,String errorMsg);
    }

    public interface MineModel {
        /**
         * These three calls take a raw OnHttpCallBack, so their success data arrives untyped as
         * Object; only GetUserInfo is typed.
         */
        void upheadimage(String head_pic, OnHttpCallBack callBack);
        void sethead(String m_cHead_pic, OnHttpCallBack callBack);
        void upNick_Name(String nick_name, OnHttpCallBack callBack);
        void GetUserInfo(OnHttpCallBack<UserInfoResBean> callBack);
    }

    public interface MinePresenter {
        void upheadimage(String headPic);
        void sethead(String headPic);
        void upNick_Name(String nick_name);//设置昵称
        void GetUserInfo();//获取用户信息
    }


}
