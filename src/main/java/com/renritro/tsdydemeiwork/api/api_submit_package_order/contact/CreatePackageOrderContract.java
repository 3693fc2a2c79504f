/*
 * Groups the three interfaces of the package-order screen. The presenter takes the order inputs or
 * a default-address request and hands them to the model with a callback. The callback results come
 * back through the view methods.
 */
package com.renritro.tsdydemeiwork.api.api_submit_package_order.contact;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.bean.response.CreatePackageOrderResBean;

public class CreatePackageOrderContract {
    public interface CreatePackageOrderView extends IView{
        void AddPackageOrderForAPPRelut(CreatePackageOrderResBean createPackageOrderResBean);
        void AddPackageOrderForAPPFAIL();
        void getUserDefaultAddress(AddressListResBean addressListResBean);
        void hideRefreshLoading();
    }

    public interface CreatePackageOrderPresenter{
        /**
         * All six order inputs travel as strings, and the model copies them into the request bean
         * unchanged.
         */
        void AddPackageOrderForAPP(String pay_id,String play_id,String ticket_num,String address_id,String shipping_way,String openid);
        void getUserDefaultAddress();
    }

    public interface CreatePackageOrderModel{
        void AddPackageOrderForAPP(String pay_id,String play_id,String ticket_num,String address_id,String shipping_way,String openid, OnHttpCallBack<CreatePackageOrderResBean> onHttpCallBack);
        /**
         * Takes no user argument; the model reads the user id from app-wide AppParams state.
         */
        void getUserDefaultAddress(OnHttpCallBack<AddressListResBean> callBack);
    }
}
