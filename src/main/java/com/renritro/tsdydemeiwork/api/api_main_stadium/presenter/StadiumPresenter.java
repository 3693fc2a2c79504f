/*
 * Links the stadium view to a StadiumModel that it creates itself. It forwards the venue-list
 * query, then on reply hides the view's progress indicator and either hands over the list or shows
 * the error message as a toast.
 */
package com.renritro.tsdydemeiwork.api.api_main_stadium.presenter;

import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_main_stadium.contract.StadiumContract;
import com.renritro.tsdydemeiwork.api.api_main_stadium.model.StadiumModel;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;

import java.util.List;

public class StadiumPresenter  implements StadiumContract.StadiumPresenter{
    private StadiumContract.StadiumView view;
    private StadiumContract.StadiumModel model;
    public StadiumPresenter(StadiumContract.StadiumView mView) {
        this.view=mView;
        // The model is constructed here rather than passed in, so each presenter owns its own
        // StadiumModel.
        this.model=new StadiumModel();
    }
    @Override
    public void GetVenuePlayListBySaleLngLat(String currPage, String pageSize, String region_no, String searchtype, String lnglat) {
        model.GetVenuePlayListBySaleLngLat(currPage, pageSize, region_no, searchtype, lnglat, new OnHttpCallBack<List<VenueResBean>>() {
            @Override
            public void onSuccessful(List<VenueResBean> list) {
                // Progress is hidden on both the success and the failure path, so the indicator
                // does not stay up after a reply arrives.
                view.hideProgress();
                view.GetVenuePlayListBySaleLngLatResult(list);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }
}
