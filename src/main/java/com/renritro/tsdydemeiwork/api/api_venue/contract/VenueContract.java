/*
 * Groups the three interfaces of a paged venue query: the presenter takes page and venue
 * arguments, the model runs the request and reports through an OnHttpCallBack, and the view
 * receives the resulting VenueResBean or is told to stop its refresh indicator.
 */
package com.renritro.tsdydemeiwork.api.api_venue.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;

public class VenueContract {

    public interface VenuePresenter {

        void queryVenueIndexByPage(String currPage, String pageSize, String venue_id);
    }

    public interface VenueModel {

        void queryVenueIndexByPage(String currPage, String pageSize, String venue_id, OnHttpCallBack<VenueResBean> callBack);
    }

    public interface VenueView extends IView {

        void queryVenueIndexByPage(VenueResBean resBeans);
        void hideRefreshLoading();
    }
}
