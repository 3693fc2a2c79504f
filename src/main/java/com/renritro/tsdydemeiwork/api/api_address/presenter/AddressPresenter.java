/*
 * Drives the address screen by forwarding each request to an AddressModel it creates itself and
 * turning each callback into view updates. On success it passes the result to the AddressView: the
 * list for a query, or true for add, update and delete. On failure it shows the error message as a
 * toast. Both paths hide the progress indicator, and list queries also stop the refresh indicator.
 * The view is stored as IView but cast to AddressContract.AddressView inside the callbacks, so the
 * object passed in must implement that interface.
 */
package com.renritro.tsdydemeiwork.api.api_address.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.Area;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.City;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.RegionInfoResBean;
import com.renritro.tsdydemeiwork.api.api_address.contract.AddressContract;
import com.renritro.tsdydemeiwork.api.api_address.model.AddressModel;

import java.util.List;

public class AddressPresenter implements AddressContract.AddressPresenter {
    /**
     * Held as IView so toast and progress calls need no cast. Calls specific to addresses cast it
     * each time.
     */
    private IView view;
    private AddressModel model;

    public AddressPresenter(IView view) {
        this.view = view;
        // Each presenter owns one model instance, and the model keeps no fields between calls.
        this.model = new AddressModel();
    }

    @Override
    public void queryMyAddress() {
        // The model's observeOn makes these callbacks run on the main thread, so the view can be
        // updated directly.
        model.queryMyAddress(new OnHttpCallBack<List<AddressListResBean>>() {
            @Override
            public void onSuccessful(List<AddressListResBean> resBeans) {
                ((AddressContract.AddressView) view).queryMyAddressResult(resBeans);
                // Progress is hidden in both branches, so it stops whichever way the request ends.
                view.hideProgress();
                ((AddressContract.AddressView) view).hideRefreshLoading();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // errorMsg is shown as given, and errorCode is not used.
                view.showToast(errorMsg);
                view.hideProgress();
                ((AddressContract.AddressView) view).hideRefreshLoading();
            }
        });
    }

    @Override
    public void addAddress(String address_id, String consignee, String mobile, RegionInfoResBean province, City city, Area dist, String address, String is_default, String user_id) {
        model.addAddress(address_id, consignee, mobile, province, city, dist, address, is_default, user_id, new OnHttpCallBack() {

            @Override
            public void onSuccessful(Object data) {
                ((AddressContract.AddressView) view).addAddressResult(true);
                view.hideProgress();
                // Only add shows a success toast. Update and delete report through their result
                // methods alone.
                view.showToast("【地址添加成功】");
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.showToast(errorMsg);
                view.hideProgress();
            }
        });
    }

    @Override
    public void updateAddress(String addressId, String consignee, String mobile, String provinceID, String cityID, String distID, String province, String city, String dist, String address, String userAddress) {
        model.updateAddress(addressId, consignee, mobile, provinceID, cityID, distID, province, city, dist, address, userAddress, new OnHttpCallBack() {

            @Override
            public void onSuccessful(Object data) {
                ((AddressContract.AddressView) view).updateAddressResult(true);
                view.hideProgress();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.showToast(errorMsg);
                view.hideProgress();
            }
        });
    }

    @Override
    public void deleteAddress(String addressId) {
        // The address ID is forwarded as is, and the model adds the user ID from AppParams.
        model.deleteAddress(addressId, new OnHttpCallBack() {

            @Override
            public void onSuccessful(Object data) {
                ((AddressContract.AddressView) view).deleteAddress(true);
                view.hideProgress();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.showToast(errorMsg);
                view.hideProgress();
            }


        });
    }
}
