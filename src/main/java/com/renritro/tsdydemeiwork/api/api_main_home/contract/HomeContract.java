/*
 * Groups the three interfaces of the home screen's model-view-presenter split. HomePresenter
 * methods take only the query arguments. HomeModel methods take the same arguments plus an
 * OnHttpCallBack typed to the response list. HomeView has one result method per query that
 * receives that list. A call thus passes from presenter to model, and the list carried by the
 * callback ends at the matching view method. Most queries are keyed by a region number;
 * queryHomeService and queryHomeNew take none, and GetHomeZone also takes label ids.
 */
package com.renritro.tsdydemeiwork.api.api_main_home.contract;

import com.renritro.tsdydemeiwork.a_base.interfaces.IView;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.BestPlayResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.ClassModuleResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeNews;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeServiceResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeZone;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.NextToResBean;

import java.util.List;

public class HomeContract {

    public interface HomeView extends IView {

        void hideRefreshLoading();

        void queryHomeNewResult(List<HomeNews> homeNewsList);

        void GetIndexPlayByPlayCatResult(List<ClassModuleResBean> list);

        /**
         * Receives the same element type as GetMoreRecommendPlayResult; the two lists are told
         * apart only by which method is called.
         */
        void GetLatestPlayResult(List<NextToResBean> list);

        void queryHomeServiceResult(List<HomeServiceResBean> list);

        void GetBestPlayList(List<BestPlayResBean> bestPlayResBeanList);

        void GetHomeZoneResult(List<HomeZone> homeZoneList);

        void GetMoreRecommendPlayResult(List<NextToResBean> nTList);

    }

    public interface HomeModel {
        void queryHomeService(OnHttpCallBack<List<HomeServiceResBean>> callBack) ;
        void queryHomeNew(OnHttpCallBack<List<HomeNews>> callBack) ;
        void GetLatestPlay(String region_no,OnHttpCallBack<List<NextToResBean>> callBack);

        void GetIndexPlayByPlayCat( String region_no,OnHttpCallBack<List<ClassModuleResBean>> callBack);

        void GetBestPlayList(String region_no ,OnHttpCallBack<List<BestPlayResBean>> callBack);

        void GetHomeZone(String region_no,String lable_ids,OnHttpCallBack<List<HomeZone>> callBack);
        void GetMoreRecommendPlay(String region_no,OnHttpCallBack<List<NextToResBean>> callBack);
    }

    public interface HomePresenter {
        void queryHomeService() ;

        void queryHomeNew() ;

        void GetIndexPlayByPlayCat(String region_no);

        void GetLatestPlay(String region_no);

        void GetBestPlayList(String region_no) ;

        void GetHomeZone(String region_no,String lable_ids);
        void GetMoreRecommendPlay(String region_no);

    }

}
