/*
 * Connects a view to VenueModel: it passes a paged venue query to the model and, when the callback
 * fires, hides the view's progress first, then either hands the result to the view or shows the
 * error message as a toast.
 */
package com.renritro.tsdydemeiwork.api.api_venue.presenter;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;
import com.renritro.tsdydemeiwork.api.api_venue.contract.VenueContract;
import com.renritro.tsdydemeiwork.api.api_venue.model.VenueModel;

public class VenuePresenter implements VenueContract.VenuePresenter {

    private VenueModel model;
    /**
     * Stored as IView, but the success path casts it to VenueContract.VenueView, so the
     * constructor must receive a view that implements that interface or the cast throws
     * ClassCastException.
     */
    private IView view;

    public VenuePresenter(IView view) {
        this.view = view;
        model = new VenueModel();
    }

    @Override
    public void queryVenueIndexByPage(String currPage, String pageSize, String venue_id) {
        model.queryVenueIndexByPage(currPage, pageSize, venue_id, new OnHttpCallBack<VenueResBean>() {
            @Override
            public void onSuccessful(VenueResBean resBeans) {
                view.hideProgress();
                ((VenueContract.VenueView)view).queryVenueIndexByPage(resBeans);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.hideProgress();
                view.showToast(errorMsg);
            }
        });
    }

}
