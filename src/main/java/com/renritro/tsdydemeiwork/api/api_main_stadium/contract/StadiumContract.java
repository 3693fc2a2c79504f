/*
 * Groups the three interfaces for one venue-list request: the presenter takes paging, region,
 * search type and coordinate strings, the model takes the same plus an OnHttpCallBack, and the
 * view receives the resulting VenueResBean list.
 */
package com.renritro.tsdydemeiwork.api.api_main_stadium.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;

import java.util.List;

public class StadiumContract {
    public interface StadiumView extends IView{
        void GetVenuePlayListBySaleLngLatResult(List<VenueResBean> list);
    }

    public interface StadiumPresenter{
        void GetVenuePlayListBySaleLngLat(String currPage, String pageSize, String region_no, String searchtype, String lnglat);
    }
    public interface StadiumModel {
        void GetVenuePlayListBySaleLngLat(String currPage, String pageSize, String region_no, String searchtype, String lnglat, OnHttpCallBack<List<VenueResBean>> callBack);
    }
}
