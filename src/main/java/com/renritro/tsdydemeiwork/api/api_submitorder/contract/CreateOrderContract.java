/*
 * Defines the three interfaces of the order-submission screen. The presenter takes the order
 * fields from the screen and hands them to the model together with a callback. The model's
 * asynchronous result comes back to the screen through the view methods. Presenter and model
 * methods share the same order parameters; only the model's versions take the trailing callback.
 */
package com.renritro.tsdydemeiwork.api.api_submitorder.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.api.api_submitorder.bean.response.CreateOrderResBean;

import java.util.List;

public class CreateOrderContract {

    /**
     * Screen side of the contract; IView supplies the progress and toast methods that the
     * presenter also calls alongside these.
     */
    public interface CreateOrderView extends IView {

        void getUserDefaultAddress(AddressListResBean addressListResBean);

        void AddSeatOrderForAPPRelut(CreateOrderResBean createOrderResBean);

        void AddSeatOrderForAPPFAIL();

        void hideRefreshLoading();
    }

    public interface CreateOrderModel {

        /**
         * Submits an order whose seats are passed as a single seatids string.
         */
        void AddSeatOrderForAPP(String seatids, String pay_id, String play_id, String playplan_id, String section_id,
                                String address_id, String shipping_way, String spbillip,String openid,
                                OnHttpCallBack<CreateOrderResBean> resBeanOnHttpCallBack);

        /**
         * Submits the same kind of order, but takes the seats as a list of seatClassList items
         * instead of one string.
         */
        void AddSeatOrderForAPPNo(List<seatClassList> seatClassList, String pay_id, String play_id, String playplan_id, String section_id,
                                  String address_id, String shipping_way, String spbillip,String openid,
                                  OnHttpCallBack<CreateOrderResBean> resBeanOnHttpCallBack);

        void getUserDefaultAddress(OnHttpCallBack<AddressListResBean> resBeanOnHttpCallBack);
    }

    public interface CreateOrderPresenter {

        void AddSeatOrderForAPP(String seatids, String pay_id, String play_id, String playplan_id, String section_id,
                                String address_id, String shipping_way, String spbillip,String openid);

        void AddSeatOrderForAPPNo(List<seatClassList> seatClassList, String pay_id, String play_id, String playplan_id, String section_id,
                                  String address_id, String shipping_way, String spbillip,String openid);

        void getUserDefaultAddress();
    }

}
