package com.renritro.tsdydemeiwork.api;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.ServiceCityResBean;
import com.renritro.tsdydemeiwork.api.api_banner.bean.response.BannerResBean;
import com.renritro.tsdydemeiwork.api.api_banner.contract.BannerContract;
import com.renritro.tsdydemeiwork.api.api_banner.presenter.BannerPresenter;
import com.renritro.tsdydemeiwork.api.api_classified.bean.response.ClassifiedResBean;
import com.renritro.tsdydemeiwork.api.api_classified.contract.ClassContract;
import com.renritro.tsdydemeiwork.api.api_classified.presenter.ClassPresenter;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.ClassModuleResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeNews;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeServiceResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeZone;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.NextToResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.BestPlayResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.contract.HomeContract;
import com.renritro.tsdydemeiwork.api.api_main_home.presenter.HomePresenter;
import com.renritro.tsdydemeiwork.api.api_main_stadium.contract.StadiumContract;
import com.renritro.tsdydemeiwork.api.api_main_stadium.presenter.StadiumPresenter;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.contract.OrderContract;
import com.renritro.tsdydemeiwork.api.api_order_detail.presenter.OrderPresenter;
import com.renritro.tsdydemeiwork.api.api_pay.bean.response.GetPayTypeResBean;
import com.renritro.tsdydemeiwork.api.api_pay.contract.PayContract;
import com.renritro.tsdydemeiwork.api.api_pay.presenter.PayPresenter;
import com.renritro.tsdydemeiwork.api.api_rule.bean.response.RuleResBean;
import com.renritro.tsdydemeiwork.api.api_rule.contract.RuleContract;
import com.renritro.tsdydemeiwork.api.api_rule.presenter.RulePresenter;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;
import com.renritro.tsdydemeiwork.api.api_venue.contract.VenueContract;
import com.renritro.tsdydemeiwork.api.api_venue.presenter.VenuePresenter;
import com.renritro.tsdydemeiwork.db.DMLabel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home lists, banners, cities, search and category lists, venues, show info, rules and pay types, through the presenters. */
@RunWith(RobolectricTestRunner.class)
public class BrowseApiTest {

    @Before
    public void start() {
        Backend.server();
    }

    /** The given field of each item, joined by spaces. */
    private static String ids(List<?> l, String field) {
        StringBuilder b = new StringBuilder();
        try {
            for (Object o : l) {
                java.lang.reflect.Field f = o.getClass().getDeclaredField(field);
                f.setAccessible(true);
                b.append(b.length() > 0 ? " " : "").append(f.get(o));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return b.toString();
    }

    @Test
    public void homeLists() {
        DMLabel rock = new DMLabel();
        rock.setLable_id("4");
        rock.save();
        Rec v = new Rec(HomeContract.HomeView.class);
        HomePresenter p = new HomePresenter(v.<HomeContract.HomeView>as());
        p.queryHomeService();
        List<HomeServiceResBean> cats = v.await("queryHomeServiceResult");
        assertEquals("演唱会 话剧歌剧 音乐会 儿童亲子 曲艺杂技 体育赛事 电影", ids(cats, "playcat_name"));
        assertTrue(cats.get(0).getPlaycat_pic().startsWith("http://127.0.0.1:"));
        p.queryHomeNew();
        assertEquals("公告 活动 提示 公告", ids(v.<List<HomeNews>>await("queryHomeNewResult"), "news_type"));
        p.GetLatestPlay(AppParams.userRegion_No);
        assertEquals("108 107 101 103 104 102 105 106", ids(v.<List<NextToResBean>>await("GetLatestPlayResult"), "play_id"));
        p.GetBestPlayList("110100");
        assertEquals("202 201 203", ids(v.<List<BestPlayResBean>>await("GetBestPlayList"), "play_id"));
        p.GetHomeZone(AppParams.userRegion_No, "lable_ids");
        List<HomeZone> zones = v.await("GetHomeZoneResult");
        assertEquals("摇滚 102", zones.get(0).getLable_name() + " " + ids(zones.get(0).getPlaylist(), "play_id"));
        assertEquals(1, zones.size());
        p.GetMoreRecommendPlay(AppParams.userRegion_No);
        assertEquals("102", v.<List<NextToResBean>>await("GetMoreRecommendPlayResult").get(0).getPlay_id());
        p.GetIndexPlayByPlayCat(AppParams.userRegion_No);
        List<ClassModuleResBean> mods = v.await("GetIndexPlayByPlayCatResult");
        assertEquals("1 2 3 4 5 6", ids(mods, "playcat_id"));
        assertEquals("3h 104 108", mods.get(3).getTheme_no() + " " + ids(mods.get(3).getPlaylist(), "play_id"));
    }

    @Test
    public void bannersClickReportAndServiceCities() {
        Rec v = new Rec(BannerContract.BannerView.class);
        BannerPresenter p = new BannerPresenter(v.<BannerContract.BannerView>as());
        p.getBanner("app_index");
        assertEquals("1 2 3 4", ids(v.<List<BannerResBean>>await("getBannerResult"), "ad_type"));
        final int clicks = Backend.running().adClicks("2");
        p.UpdateAdClick("2", AppParams.userRegion_No, "");
        Backend.await("click recorded", () -> Backend.running().adClicks("2") == clicks + 1);
        p.GetAllServiceCity();
        List<ServiceCityResBean> cities = v.await("GetAllServiceCityResult");
        assertEquals("130200 110100 120100", ids(cities, "region_no"));
        assertEquals("唐山市", cities.get(0).getRegion_name());
    }

    @Test
    public void keywordAndCategoryListsWithPaging() {
        Rec v = new Rec(ClassContract.ClassView.class);
        ClassPresenter p = new ClassPresenter(v.<ClassContract.ClassView>as());
        p.GetPlayListByKeyWord("130200", "1", "3", "唐山");
        assertEquals(3, v.<List<ClassifiedResBean>>await("GetPlayListByKeyWordResult").size());
        assertEquals("8 shows, 3 a page", 3, AppParams.LabelFrag);
        p.GetPlayListByKeyWord("130200", "3", "3", "唐山");
        assertEquals(2, v.<List<ClassifiedResBean>>await("GetPlayListByKeyWordResult").size());
        p.GetPlayListByKeyWord("130200", "1", "3", "雷雨");
        assertEquals("103", ids(v.<List<ClassifiedResBean>>await("GetPlayListByKeyWordResult"), "play_id"));
        p.GetPlayListByPlayCatLnglat("1", "1", "130200", "3", "2", "118.1520,39.6460");
        List<ClassifiedResBean> l = v.await("GetPlayListByPlayCatLnglatResult");
        assertEquals("newest first, at the given position", "106 唐山音乐厅 0m", l.get(0).getPlay_id() + " " + l.get(0).getVenue_name() + " " + l.get(0).getDistance());
        assertEquals(2, AppParams.LabelFrag);
        p.GetPlayListByPlayCatLnglat("2", "1", "130200", "3", "2", "118.1520,39.6460");
        assertEquals("101", ids(v.<List<ClassifiedResBean>>await("GetPlayListByPlayCatLnglatResult"), "play_id"));
    }

    @Test
    public void venuesNearestAndHotAndVenuePage() {
        Rec v = new Rec(StadiumContract.StadiumView.class, VenueContract.VenueView.class);
        StadiumPresenter p = new StadiumPresenter(v.<StadiumContract.StadiumView>as());
        p.GetVenuePlayListBySaleLngLat("1", "10", "130200", "1", "118.2002,39.6170");
        List<VenueResBean> near = v.await("GetVenuePlayListBySaleLngLatResult");
        assertEquals("3 1 2 4", ids(near, "venue_id"));
        assertEquals("0m 2.5km", near.get(0).getDistance() + " " + near.get(1).getDistance());
        p.GetVenuePlayListBySaleLngLat("1", "3", "130200", "2", "118.1518350,39.6024520");
        assertEquals("most sold first", "2 1 4", ids(v.<List<VenueResBean>>await("GetVenuePlayListBySaleLngLatResult"), "venue_id"));
        assertEquals(2, AppParams.LabelFrag);
        new VenuePresenter(v.as()).queryVenueIndexByPage("2", "1", "1");
        VenueResBean venue = v.await("queryVenueIndexByPage");
        assertEquals("唐山大剧院 2 105", venue.getVenue_name() + " " + venue.getPlay_num() + " " + ids(venue.getPlaylist(), "play_id"));
        assertEquals(2, AppParams.LabelFrag);
    }

    @Test
    public void showInfo() {
        Rec v = new Rec(OrderContract.OrderView.class);
        new OrderPresenter(v.as()).GetPlayInfoById("103");
        ShowInfoResBean s = v.await("GetPlayInfoByIdResult");
        assertEquals("话剧《雷雨》 唐山大剧院 话剧歌剧 180 售票中", s.getPlay_name() + " " + s.getVenue_name() + " " + s.getPlaycat_name() + " " + s.getLow_price() + " " + s.getSale_statename());
        assertEquals("经典 悬疑", ids(s.getLableList(), "lable_name"));
        assertEquals("一层 二层", ids(s.getSectionlist(), "section_name"));
        assertEquals("6x11", s.getSectionlist().get(0).getXnum() + "x" + s.getSectionlist().get(0).getYnum());
        assertEquals("1 1031 1032 1033", s.getIschooseplayplan() + " " + ids(s.getPlayplanlist(), "playplan_id"));
        assertEquals("31 32", ids(s.getPlayplanlist().get(0).getSeatclasslist(), "seatclass_id"));
    }

    @Test
    public void rulesAndPayTypes() {
        Rec v = new Rec(RuleContract.RuleView.class, PayContract.PayView.class);
        new RulePresenter(v.as()).getRule("帮助与客服");
        RuleResBean r = v.await("getRuleResult");
        assertEquals("帮助与客服", r.getInfo_title());
        assertTrue(r.getContent(), r.getContent().matches("http://127\\.0\\.0\\.1:\\d+/page/rule/1"));
        new PayPresenter(v.as()).queryPayType();
        List<GetPayTypeResBean> pay = v.await("queryPayTypeRelut");
        assertEquals("微信 支付宝", ids(pay, "pay_name"));
        assertEquals("1 2", ids(pay, "pay_id"));
    }
}
