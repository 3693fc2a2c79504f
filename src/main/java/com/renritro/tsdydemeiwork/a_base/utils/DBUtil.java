/*
 * Loads the region table stored through DBFlow into a three-level tree of RegionInfoResBean, City
 * and Area beans and publishes it as AppParams.addressList. Top-level rows have parent_id 0. Each
 * lower level is found by querying rows whose parent_id equals the parent's indexid, not its id.
 * Each level costs one query per parent row, and all of them run on the calling thread. Where a
 * province or city has no children, a single placeholder entry is inserted, so every City list and
 * every Area list holds at least one element.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.Area;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.City;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.RegionInfoResBean;
import com.renritro.tsdydemeiwork.db.CityDB;
import com.renritro.tsdydemeiwork.db.CityDB_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class DBUtil {

    public static void loadDB() {
        // The list is replaced as a whole, not merged.
        AppParams.addressList = quest();
    }

    private static List<RegionInfoResBean> quest() {
        List<RegionInfoResBean> cityBeans = new ArrayList<>();
        List<CityDB> cityDBS = SQLite.select().from(CityDB.class).where(CityDB_Table.parent_id.is(0)).queryList();
        for (int i = 0; i < cityDBS.size(); i++) {
            RegionInfoResBean cityBean = new RegionInfoResBean();
            cityBean.setId(cityDBS.get(i).getId());
            cityBean.setIndexid(cityDBS.get(i).getIndexid());
            cityBean.setParent_id(cityDBS.get(i).getParent_id());
            cityBean.setRegion_name(cityDBS.get(i).getRegion_name());
            cityBean.setRegion_type(cityDBS.get(i).getRegion_type());
            // Cities are matched on this row's indexid.
            cityBean.setCity(getcity(cityDBS.get(i).getIndexid()));
            cityBeans.add(cityBean);
        }
        return cityBeans;
    }

    private static List<City> getcity(int index) {
        List<City> cityBeans = new ArrayList<>();
        List<CityDB> cityDBS = SQLite.select().from(CityDB.class).where(CityDB_Table.parent_id.is(index)).queryList();
        // An empty result yields one placeholder City named 未找到任何城市 (no city found) with fixed
        // ids, so a caller reading the first city always finds one.
        if (cityDBS == null || cityDBS.size() == 0) {
            City cityBean = new City();
            cityBean.setId(0);
            cityBean.setIndexid(12345);
            cityBean.setParent_id(123456);
            cityBean.setRegion_name("未找到任何城市");
            cityBean.setRegion_type(123345);
            // The placeholder's areas come from the same lookup run with a fixed parent id. They
            // are real rows if any rows have that parent_id, and otherwise the placeholder Area.
            cityBean.setArea(getcounty(12345678));
            cityBeans.add(cityBean);
        } else {
            for (int i = 0; i < cityDBS.size(); i++) {
                City cityBean = new City();
                cityBean.setId(cityDBS.get(i).getId());
                cityBean.setIndexid(cityDBS.get(i).getIndexid());
                cityBean.setParent_id(cityDBS.get(i).getParent_id());
                cityBean.setRegion_name(cityDBS.get(i).getRegion_name());
                cityBean.setRegion_type(cityDBS.get(i).getRegion_type());
                cityBean.setArea(getcounty(cityDBS.get(i).getIndexid()));
                cityBeans.add(cityBean);
            }
        }
        return cityBeans;
    }

    private static List<Area> getcounty(int index) {
        List<Area> cityBeans = new ArrayList<>();
        List<CityDB> cityDBS = SQLite.select().from(CityDB.class).where(CityDB_Table.parent_id.is(index)).queryList();
        // The same rule applies one level down: a city with no area rows gets one placeholder
        // Area.
        if (cityDBS == null || cityDBS.size() == 0) {
            Area cityBean = new Area();
            cityBean.setId(0);
            cityBean.setIndexid(12345);
            cityBean.setParent_id(123456);
            cityBean.setRegion_name("未找到任何城市");
            cityBean.setRegion_type(12345);
            cityBeans.add(cityBean);
        } else {
            for (int i = 0; i < cityDBS.size(); i++) {
                Area cityBean = new Area();
                cityBean.setId(cityDBS.get(i).getId());
                cityBean.setIndexid(cityDBS.get(i).getIndexid());
                cityBean.setParent_id(cityDBS.get(i).getParent_id());
                cityBean.setRegion_name(cityDBS.get(i).getRegion_name());
                cityBean.setRegion_type(cityDBS.get(i).getRegion_type());
                cityBeans.add(cityBean);
            }
        }
        return cityBeans;
    }
}
