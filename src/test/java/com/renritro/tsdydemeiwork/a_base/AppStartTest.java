/*
 * Checks what the app restores at startup. A login saved through updateLocalUserInfo survives its
 * in-memory fields being cleared and comes back when App.onCreate runs. Region rows saved to the
 * database are rebuilt by DBUtil.loadDB into a province, city and area tree in
 * AppParams.addressList, which saveGD then searches to turn a located city name into a region
 * number.
 */
package com.renritro.tsdydemeiwork.a_base;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.renritro.tsdydemeiwork.a_base.app.App;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DBUtil;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.City;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.RegionInfoResBean;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.db.CityDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void savedLoginIsRestoredWhenTheAppStarts() {
        LoginResBean login = new Gson().fromJson("{\"user_id\":\"7\",\"user_phone\":\"13900000007\",\"Mackey\":\"0A1B\"}", LoginResBean.class);
        AppParams.updateLocalUserInfo(login);
        // Only the in-memory fields are cleared and the saved copy is left, so the assertions
        // below can pass only if onCreate reads that copy back.
        AppParams.loginStatus = false;
        AppParams.userID = "";
        AppParams.newMac = "";

        ((App) RuntimeEnvironment.getApplication()).onCreate();

        assertTrue(AppParams.loginStatus);
        assertEquals("7", AppParams.userID);
        assertEquals("13900000007", AppParams.userPhone);
        assertEquals("0A1B", AppParams.newMac);
        assertEquals("a region never saved keeps the default", "130200", AppParams.userRegion_No);
    }

    @Test
    public void regionRowsComeBackAsATreeAndTheLocatedCityFindsItsRegion() throws Exception {
        // Each row links to its parent by indexid. The last argument is the level (1 province, 2
        // city, 3 area), as the tree checked below shows.
        row(1, 130000, 0, "河北省", 1);
        row(2, 130200, 130000, "唐山市", 2);
        row(3, 130203, 130200, "路北区", 3);
        row(4, 130100, 130000, "石家庄市", 2);

        DBUtil.loadDB();

        assertEquals(1, AppParams.addressList.size());
        RegionInfoResBean province = AppParams.addressList.get(0);
        assertEquals("河北省", province.getRegion_name());
        assertEquals(2, province.getCity().size());
        // The order of the two cities under the province is not assumed, so Tangshan is picked by
        // its indexid.
        City tangshan = province.getCity().get(0).getIndexid() == 130200 ? province.getCity().get(0) : province.getCity().get(1);
        assertEquals("路北区", tangshan.getArea().get(0).getRegion_name());

        // The AMapLocation is built through reflection with setAccessible. The test passes the
        // city name as its string argument and expects saveGD to find 石家庄市's indexid 130100 in the
        // tree.
        Constructor<AMapLocation> fix = AMapLocation.class.getDeclaredConstructor(Location.class, String.class);
        fix.setAccessible(true);
        AppParams.saveGD(fix.newInstance(new Location("gps"), "石家庄市"));
        assertEquals("130100", AppParams.userRegion_No);
        assertEquals("石家庄市", AppParams.userRegion_Name);
    }

    /**
     * Saves one region row for loadDB to read.
     */
    private static void row(int id, int indexid, int parentId, String name, int type) {
        CityDB city = new CityDB();
        city.setId(id);
        city.setIndexid(indexid);
        city.setParent_id(parentId);
        city.setRegion_name(name);
        city.setRegion_type(type);
        city.save();
    }
}
