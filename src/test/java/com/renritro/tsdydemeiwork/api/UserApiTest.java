package com.renritro.tsdydemeiwork.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.Area;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.City;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.RegionInfoResBean;
import com.renritro.tsdydemeiwork.api.api_address.contract.AddressContract;
import com.renritro.tsdydemeiwork.api.api_address.presenter.AddressPresenter;
import com.renritro.tsdydemeiwork.api.api_label.bean.response.LabelResBean;
import com.renritro.tsdydemeiwork.api.api_label.contract.LabelContract;
import com.renritro.tsdydemeiwork.api.api_label.presenter.LabelPresenter;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.api.api_login.contract.LoginContract;
import com.renritro.tsdydemeiwork.api.api_login.presenter.LoginPresenter;
import com.renritro.tsdydemeiwork.api.api_main_mine.bean.response.UserInfoResBean;
import com.renritro.tsdydemeiwork.api.api_main_mine.contract.MineContract;
import com.renritro.tsdydemeiwork.api.api_main_mine.presenter.MinePresenter;
import com.renritro.tsdydemeiwork.api.api_message.bean.response.MessageResBean;
import com.renritro.tsdydemeiwork.api.api_message.contract.MessageContract;
import com.renritro.tsdydemeiwork.api.api_message.presenter.MessagePresenter;
import com.renritro.tsdydemeiwork.api.api_submitorder.contract.CreateOrderContract;
import com.renritro.tsdydemeiwork.api.api_submitorder.presenter.CreateOrderPresenter;
import com.renritro.tsdydemeiwork.db.DMLabel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Login, phone binding, user info, addresses, labels, messages, and SubscriberUtil's error paths, through the presenters. */
@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

    @Before
    public void start() {
        Backend.server();
    }

    @Test
    public void loginWithTheSentCodeAndRefusalOfAWrongOne() {
        Rec v = new Rec(LoginContract.LoginView.class);
        LoginPresenter p = new LoginPresenter(v.<LoginContract.LoginView>as());
        p.getSmsCode("1", "13906060001", "");
        assertEquals(true, v.await("getSmsCodeResult"));
        String code = Backend.running().smsCode("13906060001");
        p.toLogin("13906060001", code.equals("000000") ? "111111" : "000000", "1");
        assertEquals("验证码错误", v.await("showToast"));
        p.toLogin("13906060001", code, "1");
        LoginResBean me = v.await("toLoginResult");
        assertEquals("13906060001", me.getUser_phone());
        assertTrue(me.getMackey().matches("[0-9A-F]{32}"));
    }

    @Test
    public void bindPhone() {
        Backend.login("13906060002");
        Rec v = new Rec(LoginContract.LoginView.class, MineContract.MineView.class);
        LoginPresenter p = new LoginPresenter(v.<LoginContract.LoginView>as());
        p.getSmsCode("2", "13906060003", AppParams.userID);
        assertEquals(true, v.await("getSmsCodeResult"));
        p.bindPhone("13906060003", Backend.running().smsCode("13906060003"));
        assertEquals(true, v.await("bindPhoneResult"));
        new MinePresenter(v.<MineContract.MineView>as()).GetUserInfo();
        assertEquals("13906060003", v.<UserInfoResBean>await("GetUserInfoResult").getUser_phone());
    }

    @Test
    public void userInfoNicknameAndHead() {
        Backend.login("13906060004");
        Rec v = new Rec(MineContract.MineView.class);
        MinePresenter p = new MinePresenter(v.<MineContract.MineView>as());
        p.upNick_Name("看戏的人");
        v.all("upNick_NameResult");
        p.upheadimage("data:image/png;base64,AAAA");
        v.all("upheadimageResult");
        p.GetUserInfo();
        UserInfoResBean u = v.await("GetUserInfoResult");
        assertEquals("看戏的人", u.getNick_name());
        assertEquals("data:image/png;base64,AAAA", u.getHead_pic());
        assertEquals("13906060004", u.getUser_phone());
        p.sethead("data:image/png;base64,BBBB");
        v.all("upheadimageResult");
        p.GetUserInfo();
        assertEquals("data:image/png;base64,BBBB", v.<UserInfoResBean>await("GetUserInfoResult").getHead_pic());
    }

    @Test
    public void addressesAddEditDeleteListAndDefault() {
        Backend.login("13906060005");
        Rec v = new Rec(AddressContract.AddressView.class, CreateOrderContract.CreateOrderView.class);
        AddressPresenter p = new AddressPresenter(v.<AddressContract.AddressView>as());
        Gson g = new Gson();
        RegionInfoResBean prov = g.fromJson("{indexid:130000,region_name:'河北省'}", RegionInfoResBean.class);
        City city = g.fromJson("{indexid:130200,region_name:'唐山市'}", City.class);
        Area dist = g.fromJson("{indexid:130203,region_name:'路北区'}", Area.class);
        p.addAddress("", "李四", "13906060005", prov, city, dist, "新华道1号", "1", AppParams.userID);
        assertEquals(true, v.await("addAddressResult"));
        p.addAddress("", "王五", "13906060006", prov, city, dist, "光明路2号", "0", AppParams.userID);
        assertEquals(true, v.await("addAddressResult"));
        List<AddressListResBean> l = list(p, v);
        assertEquals("新华道1号 1 光明路2号 0", text(l));
        assertEquals("130203", l.get(0).getDistrict_no());
        p.addAddress(l.get(1).getAddress_id(), "王五", "13906060006", prov, city, dist, "光明路3号", "1", AppParams.userID);
        v.all("addAddressResult");
        assertEquals("新华道1号 0 光明路3号 1", text(list(p, v)));
        p.updateAddress(l.get(0).getAddress_id(), "赵六", "13906060007", "130000", "130200", "130203", "河北省", "唐山市", "路北区", "建设路4号", "");
        assertEquals(true, v.await("updateAddressResult"));
        assertEquals("建设路4号 0 光明路3号 1", text(list(p, v)));
        p.deleteAddress(l.get(1).getAddress_id());
        assertEquals(true, v.await("deleteAddress"));
        assertEquals("the one left becomes the default", "建设路4号 1", text(list(p, v)));
        new CreateOrderPresenter(v.as()).getUserDefaultAddress();
        AddressListResBean def = v.await("getUserDefaultAddress");
        assertEquals("赵六 13906060007 唐山市", def.getConsignee() + " " + def.getMobile() + " " + def.getCity_name());
    }

    private static List<AddressListResBean> list(AddressPresenter p, Rec v) {
        p.queryMyAddress();
        return v.await("queryMyAddressResult");
    }

    private static String text(List<AddressListResBean> l) {
        StringBuilder b = new StringBuilder();
        for (AddressListResBean a : l) b.append(b.length() > 0 ? " " : "").append(a.getAddress()).append(' ').append(a.getIs_default());
        return b.toString();
    }

    @Test
    public void labelsReadAndUpdated() {
        Backend.login("13906060008");
        Rec v = new Rec(LabelContract.LabelView.class);
        LabelPresenter p = new LabelPresenter(v.<LabelContract.LabelView>as());
        p.getLabel("2", "14", AppParams.userID);
        List<LabelResBean> l = v.await("getLabelResult");
        assertEquals("18 labels, 14 a page", 2, AppParams.LabelFrag);
        assertEquals(4, l.size());
        assertEquals("false", l.get(0).getIs_tied());
        for (String id : new String[]{"2", "15"}) {
            DMLabel d = new DMLabel();
            d.setLable_id(id);
            d.save();
        }
        p.UpdateLables();
        v.all("UpdateLablesResult");
        p.getLabel("1", "14", AppParams.userID);
        l = v.await("getLabelResult");
        assertEquals("浪漫 true", l.get(1).getLable_name() + " " + l.get(1).getIs_tied());
        assertEquals("false", l.get(2).getIs_tied());
        p.getLabel("2", "14", AppParams.userID);
        l = v.await("getLabelResult");
        assertEquals("电子 true", l.get(0).getLable_name() + " " + l.get(0).getIs_tied());
    }

    @Test
    public void messagesAndMarkRead() {
        Backend.login("13906060009");
        Rec v = new Rec(MessageContract.MessageView.class);
        MessagePresenter p = new MessagePresenter(v.<MessageContract.MessageView>as());
        p.getMessageList("1");
        List<MessageResBean> l = v.await("getMessageListResult");
        assertEquals("春季演出季 1796515200", l.get(0).getNews_title() + " " + l.get(0).getAdd_time());
        assertEquals(1, AppParams.LabelFrag);
        final String id = l.get(0).getNews_id(), body = "{userID:'" + AppParams.userID + "',offset:'1',pageSize:'10'}";
        assertEquals("0", Backend.post("pushCenter/messageList", body).getAsJsonArray("data").get(0).getAsJsonObject().get("is_read").getAsString());
        p.setMessageNewsClick(id);
        Backend.await("read", () -> {
            JsonObject m = Backend.post("pushCenter/messageList", body).getAsJsonArray("data").get(0).getAsJsonObject();
            return id.equals(m.get("news_id").getAsString()) && "1".equals(m.get("is_read").getAsString());
        });
    }

    @Test
    public void serverErrorCodeAndUnreachableServerReachOnFailed() throws Exception {
        AppParams.userID = "999999";
        Rec v = new Rec(MineContract.MineView.class);
        new MinePresenter(v.<MineContract.MineView>as()).GetUserInfo();
        Object[] f = v.all("GetUserInfoFail");
        assertEquals("D000011 用户不存在", f[0] + " " + f[1]);
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        Rec cb = new Rec(OnHttpCallBack.class);
        RetrofitUtils.newInstance("http://127.0.0.1:" + closed + "/").create(ApiService.class).getPayType(RequestBodyUtil.getBody(null))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<>(cb.as()));
        assertEquals("网络连接失败，请稍后重试", cb.all("onFailed")[1]);
    }
}
