/*
 * Groups the three roles of a model–view–presenter split for fetching a paged list of
 * ClassifiedResBean items, either by keyword or by the playcat_id, searchtype and lnglat filters.
 * A ClassView holds a ClassPresenter, the presenter forwards each call to a ClassModel along with
 * an OnHttpCallBack, and the model's result comes back through that callback to the matching
 * ...Result method on the view. All paging and filter values travel as strings.
 */
package com.renritro.tsdydemeiwork.api.api_classified.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_classified.bean.response.ClassifiedResBean;

import java.util.List;

public class ClassContract {
    public interface ClassPresenter {
        void GetPlayListByKeyWord(String region_no,
                                  String currPage,
                                  String pageSize,
                                  String keyword);

        /**
         * Takes currPage and pageSize first, unlike GetPlayListByKeyWord where region_no leads;
         * every argument is a String, so a swapped order still compiles.
         */
        void GetPlayListByPlayCatLnglat(String currPage,
                                        String pageSize,
                                        String region_no,
                                        String playcat_id,
                                        String searchtype,
                                        String lnglat);
    }

    public interface ClassModel {
        void GetPlayListByKeyWord(String region_no,
                                  String currPage,
                                  String pageSize,
                                  String keyword, OnHttpCallBack<List<ClassifiedResBean>> onHttpCallBack);

        void GetPlayListByPlayCatLnglat(String currPage,
                                        String pageSize,
                                        String region_no,
                                        String playcat_id,
                                        String searchtype,
                                        String lnglat, OnHttpCallBack<List<ClassifiedResBean>> onHttpCallBack);
    }

    public interface ClassView extends IView {
        void GetPlayListByKeyWordResult(List<ClassifiedResBean> classifiedResBeans);

        void GetPlayListByPlayCatLnglatResult(List<ClassifiedResBean> getPlayListByPlayCatLnglatResults);
    }
}
