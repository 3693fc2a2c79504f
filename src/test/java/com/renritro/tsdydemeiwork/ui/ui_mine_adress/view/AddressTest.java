/*
 * Exercises the address list, the address editor and the region browser against the test backend.
 * Before each test, up seeds a small local region table: one province with two cities, each city
 * with one district. The helpers create and read addresses on the server, click and then settle
 * the main looper, and wait for a list to reach a row count before touching its children. Expected
 * screen text is built from the same region codes and names that addAddress sends.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_adress.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.utils.DBUtil;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.db.CityDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.settle;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void up() {
        Backend.server();
        // The rows form a tree through parent codes. For example, 130203's parent is 130200, whose
        // parent is 130000, whose parent is "0".
        regions(1, new String[][]{{"130000", "0", "河北省"}, {"130200", "130000", "唐山市"}, {"130203", "130200", "路北区"}, {"130100", "130000", "石家庄市"},
                {"130102", "130100", "长安区"}});
        // Called after the rows are saved, so whatever it reads from the region table already
        // holds them.
        DBUtil.loadDB();
    }

    /** Saves region table rows (code, parent code, name), the first with that id. */
    private static void regions(int firstId, String[][] rows) {
        // Ids run on from firstId, one per row. That is why the browser test starts its extra rows
        // at 6, after ids 1 to 5 here.
        for (int i = 0; i < rows.length; i++) {
            CityDB c = new CityDB();
            c.setId(firstId + i);
            c.setIndexid(Integer.parseInt(rows[i][0]));
            c.setParent_id(Integer.parseInt(rows[i][1]));
            c.setRegion_name(rows[i][2]);
            // A parent of "0" gives type 1, and a parent ending in "0000" gives type 2; anything
            // else gives 3. So 130200 (parent 130000) is 2, and 130203 (parent 130200) is 3.
            c.setRegion_type(rows[i][1].equals("0") ? 1 : rows[i][1].endsWith("0000") ? 2 : 3);
            c.save();
        }
    }

    /** The user's addresses as the server lists them. */
    public static JsonArray addresses(String uid) {
        return Backend.post("mySelfCenter/myAddress", "{\"userID\":\"" + uid + "\"}").getAsJsonArray("data");
    }

    /** Adds an address on the server, as the user's default. */
    public static void addAddress(String uid, String name) {
        // The region codes and names match the seeded rows 130000/130200/130203. The list
        // therefore shows 河北省唐山市路北区新华道1号 for this address.
        Backend.post("mySelfCenter/addAddress", "{\"user_id\":\"" + uid + "\",\"address_id\":\"\",\"consignee\":\"" + name + "\",\"mobile\":\"13902020029\","
                + "\"province_no\":\"130000\",\"city_no\":\"130200\",\"district_no\":\"130203\",\"province_name\":\"河北省\",\"city_name\":\"唐山市\","
                + "\"district_name\":\"路北区\",\"address\":\"新华道1号\",\"is_default\":\"1\"}");
    }

    private static void tap(View v) {
        v.performClick();
        settle(); // also lets ButterKnife's click debouncing re-enable clicks
    }

    /**
     * Polls the adapter until it holds count rows, then settles so the rows are laid out and
     * getChildAt returns views.
     */
    private static RecyclerView rows(Activity a, int id, int count) {
        RecyclerView list = (RecyclerView) a.findViewById(id);
        Backend.await(count + " rows", () -> list.getAdapter().getItemCount() == count);
        settle();
        return list;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void theListOnlyShowsFromMinePicksForAnOrderOpensTheEditorAndReloads() {
        String uid = Backend.login("13902020021").getUser_id();
        addAddress(uid, "李四");

        // With INTENT_ADDRESS_FROM set to true the list only displays its rows, so a tap must
        // leave it open.
        AddressListActivity mine = Robolectric.buildActivity(AddressListActivity.class, new Intent().putExtra("INTENT_ADDRESS_FROM", true)).setup().get();
        View row = rows(mine, R.id.addressReView, 1).getChildAt(0);
        assertEquals("李四 13902020029", text(row, R.id.tv_Item_Address_Title));
        assertEquals("河北省唐山市路北区新华道1号", text(row, R.id.tv_Item_Address_SubTitle));
        tap(row);
        assertFalse("from the mine tab a row only shows", mine.isFinishing());

        // The toolbar's right button starts the editor for result with request code 0. The row's
        // edit icon uses code 6 and passes that row's bean as INTENT_EDIT_ADDRESS.
        tap(mine.findViewById(R.id.widget_ntb_right));
        ShadowActivity.IntentForResult add = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(NewAddressActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(0, add.requestCode);
        tap(row.findViewById(R.id.img_Item_Address_Update));
        ShadowActivity.IntentForResult edit = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(6, edit.requestCode);
        assertEquals("李四", ((AddressListResBean) edit.intent.getSerializableExtra("INTENT_EDIT_ADDRESS")).getConsignee());

        // The second address is put on the server before the result comes back, so the reload
        // triggered by RESULT_OK must find 2 rows.
        addAddress(uid, "王五");
        shadowOf(mine).receiveResult(add.intent, Activity.RESULT_OK, null);
        rows(mine, R.id.addressReView, 2);

        // Opened without the extra, the list acts as a picker: a row tap finishes it with
        // RESULT_OK and the chosen bean under INTENT_CHOICE_ADDRESS.
        AddressListActivity pick = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        tap(rows(pick, R.id.addressReView, 2).getChildAt(0));
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        AddressListResBean chosen = (AddressListResBean) shadowOf(pick).getResultIntent().getSerializableExtra("INTENT_CHOICE_ADDRESS");
        // The picked row 0 must be the server's first listed address.
        assertEquals(addresses(uid).get(0).getAsJsonObject().get("address_id").getAsString(), chosen.getAddress_id());
    }

    @Test
    public void theEditorAddsWithTheRegionPickerEditsAndDeletes() {
        String uid = Backend.login("13902020022").getUser_id();
        NewAddressActivity add = Robolectric.buildActivity(NewAddressActivity.class).setup().get();
        type(add, R.id.et_NewAddress_UserName, "赵六");
        type(add, R.id.et_NewAddress_UserPhone, "13902020022");
        type(add, R.id.et_NewAddress_UserAddress, "建设路8号");
        // Tapping the region field opens a dialog, and its positive button accepts a region. The
        // regex allows either seeded city branch, because the test does not fix which one is
        // accepted.
        tap(add.findViewById(R.id.tv_NewAddress_GDAddress));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(text(add, R.id.tv_NewAddress_GDAddress).matches("河北省(唐山市路北区|石家庄市长安区)"));
        tap(add.findViewById(R.id.widget_ntb_right));
        // Saving goes to the server asynchronously, so the test polls until the editor finishes.
        Backend.await("saved", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The server's copy is read back and later passed as INTENT_EDIT_ADDRESS, which makes the
        // next editor open prefilled with it.
        AddressListResBean saved = new Gson().fromJson(addresses(uid).get(0), AddressListResBean.class);
        assertEquals("赵六", saved.getConsignee());
        assertEquals(text(add, R.id.tv_NewAddress_GDAddress), saved.getProvince_name() + saved.getCity_name() + saved.getDistrict_name());

        NewAddressActivity edit = Robolectric.buildActivity(NewAddressActivity.class, new Intent().putExtra("INTENT_EDIT_ADDRESS", saved)).setup().get();
        assertEquals("建设路8号", text(edit, R.id.et_NewAddress_UserAddress));
        type(edit, R.id.et_NewAddress_UserName, "赵六六");
        tap(edit.findViewById(R.id.widget_ntb_right));
        Backend.await("edited", edit::isFinishing);
        // A size of 1 shows that saving an edited address updates it in place instead of adding
        // one.
        assertEquals(1, addresses(uid).size());
        assertEquals("赵六六", addresses(uid).get(0).getAsJsonObject().get("consignee").getAsString());

        // The same bean opens the editor again, this time for its delete button; the list must end
        // empty.
        NewAddressActivity delete = Robolectric.buildActivity(NewAddressActivity.class, new Intent().putExtra("INTENT_EDIT_ADDRESS", saved)).setup().get();
        tap(delete.findViewById(R.id.btn_NewAddress_Delete));
        Backend.await("deleted", delete::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(delete).getResultCode());
        assertEquals(0, addresses(uid).size());
    }

    @Test
    public void theEditorRefusesMissingOrWrongFields() {
        Backend.login("13902020023");
        NewAddressActivity a = Robolectric.buildActivity(NewAddressActivity.class).setup().get();
        View save = a.findViewById(R.id.widget_ntb_right);
        // Each row holds a name, a phone and the toast expected on save. Each step fixes one more
        // field, so the checks surface in order: empty name, empty phone, a phone that is too
        // short ("1390202"), then no region.
        String[][] steps = {{"", "", "", "【收货人姓名不能为空】"}, {"甲", "", "", "【收货人电话不能为空】"}, {"甲", "1390202", "", "【手机号不合法】"},
                {"甲", "13902020023", "", "【请选择收货地址】"}};
        for (String[] s : steps) {
            type(a, R.id.et_NewAddress_UserName, s[0]);
            type(a, R.id.et_NewAddress_UserPhone, s[1]);
            tap(save);
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        tap(a.findViewById(R.id.tv_NewAddress_GDAddress));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // A detail address of only spaces still counts as empty.
        type(a, R.id.et_NewAddress_UserAddress, "  ");
        tap(save);
        assertEquals("【详细地址不能为空】", ShadowToast.getTextOfLatestToast());
        // None of the refused saves may close the editor.
        assertFalse(a.isFinishing());
    }

    @Test
    public void theRegionBrowserGoesFromProvincesToCitiesToCounties() {
        // Adds a second province with one city (ids 6 and 7) so the test can check that switching
        // provinces resets the lower lists.
        regions(6, new String[][]{{"140000", "0", "山西省"}, {"140100", "140000", "太原市"}});
        SelectAdressFragment a = Robolectric.buildActivity(SelectAdressFragment.class).setup().get();
        // Both seeded provinces are listed, with 河北省 first.
        RecyclerView provinces = rows(a, R.id.reView_select_address_p, 2);
        assertTrue(text(provinces.getChildAt(0), R.id.tv_item_re).endsWith("河北省"));
        tap(provinces.getChildAt(0));
        RecyclerView cities = rows(a, R.id.reView_select_address_city, 2);
        assertEquals(View.VISIBLE, cities.getVisibility());
        // The city order is not fixed, so the 石家庄市 row is chosen by its text.
        View shijiazhuang = text(cities.getChildAt(0), R.id.tv_item_re).endsWith("石家庄市") ? cities.getChildAt(0) : cities.getChildAt(1);
        tap(shijiazhuang);
        RecyclerView counties = rows(a, R.id.reView_select_address_county, 1);
        assertEquals(View.VISIBLE, counties.getVisibility());
        assertTrue(text(counties.getChildAt(0), R.id.tv_item_re).endsWith("长安区"));
        // Choosing the other province reloads the cities to its single city and must also empty
        // the county list that was shown for 石家庄市.
        tap(provinces.getChildAt(1));
        assertTrue(text(rows(a, R.id.reView_select_address_city, 1).getChildAt(0), R.id.tv_item_re).endsWith("太原市"));
        assertEquals("no county of the other province's city is left", 0, counties.getAdapter().getItemCount());
    }
}
