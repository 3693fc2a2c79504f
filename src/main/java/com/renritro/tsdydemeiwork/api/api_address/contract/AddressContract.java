/*
 * Groups the three interfaces of the address feature's model-view-presenter split. The model sends
 * the network calls and reports back through an OnHttpCallBack. The presenter exposes the same
 * four operations without callbacks and relays each outcome to the view. Adding an address takes
 * region beans, while updating one takes region IDs and names as separate strings, so callers need
 * different data for the two paths.
 */
package com.renritro.tsdydemeiwork.api.api_address.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.Area;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.City;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.RegionInfoResBean;

import java.util.List;

public class AddressContract {
    public interface AddressModel {
        void queryMyAddress(OnHttpCallBack<List<AddressListResBean>> callBack);

        /**
         * Region arguments are beans so the model can read both the numeric code and the display
         * name from each one.
         */
        void addAddress(String address_id, String consignee, String mobile,
                        RegionInfoResBean province, City city, Area dist, String address,
                        String is_default, String user_id, OnHttpCallBack callBack);

        void updateAddress(String addressId, String consignee, String mobile, String provinceID,
                           String cityID, String distID, String province, String city, String dist,
                           String address, String userAddress, OnHttpCallBack callBack);

        void deleteAddress(String addressId, OnHttpCallBack callBack);
    }

    public interface AddressPresenter {
        void queryMyAddress();

        void addAddress(String address_id, String consignee, String mobile,
                        RegionInfoResBean province, City city, Area dist, String address,
                        String is_default, String user_id);

        void updateAddress(String addressId, String consignee, String mobile, String provinceID,
                           String cityID, String distID, String province, String city, String dist,
                           String address, String userAddress);

        void deleteAddress(String addressId);
    }

    /**
     * In AddressPresenter each result method is called only with true, on success. Failures reach
     * the user through the IView toast instead.
     */
    public interface AddressView extends IView {
        void queryMyAddressResult(List<AddressListResBean> resBeans);

        void addAddressResult(boolean result);

        void updateAddressResult(boolean result);

        void deleteAddress(boolean result);

        /**
         * Called once a list query ends, whether it succeeded or failed, so a refresh indicator
         * can stop.
         */
        void hideRefreshLoading();
    }
}
