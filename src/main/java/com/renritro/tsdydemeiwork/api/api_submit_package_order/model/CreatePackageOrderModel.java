/*
 * Sends the two network requests of the package-order screen: creating a package order and
 * fetching the user's default address. Each method fills a request bean, adds the user id from
 * AppParams and a Unix timestamp, and converts the bean to a map. It signs the map, stores the
 * signature in mac, and posts the bean as a body to the self-center base URL. Work runs on a new
 * thread, and results reach the given callback on the main thread through SubscriberUtil.
 */
package com.renritro.tsdydemeiwork.api.api_submit_package_order.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DeviceInfoUtil;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_address.bean.request.AddressDeleteReqBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.bean.request.CreatePackageOrderReqBean;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.bean.response.CreatePackageOrderResBean;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.contact.CreatePackageOrderContract;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreatePackageOrderModel implements CreatePackageOrderContract.CreatePackageOrderModel {
    @Override
    public void AddPackageOrderForAPP(String pay_id, String play_id, String ticket_num, String address_id, String shipping_way, String openid, final OnHttpCallBack<CreatePackageOrderResBean> callBack) {
        CreatePackageOrderReqBean createPackageOrderReqBean = new CreatePackageOrderReqBean();
        createPackageOrderReqBean.setPay_id(pay_id);
        createPackageOrderReqBean.setPlay_id(play_id);
        createPackageOrderReqBean.setAddress_id(address_id);
        createPackageOrderReqBean.setTicket_num(ticket_num);
        createPackageOrderReqBean.setShipping_way(shipping_way);
        // spbillip carries the host address of the device's local network interface as returned by
        // DeviceInfoUtil.
        createPackageOrderReqBean.setSpbillip(DeviceInfoUtil.getLocalInetAddress().getHostAddress());
        createPackageOrderReqBean.setOpenid(openid);
        // The user id and phone come from shared AppParams state, so they must already be set when
        // an order is placed.
        createPackageOrderReqBean.setUser_id(AppParams.userID);
        createPackageOrderReqBean.setTerminal_no("000");
        createPackageOrderReqBean.setUserphone(AppParams.userPhone);
        // The timestamp is set before conversion so that it is covered by the signature.
        createPackageOrderReqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> signMaps = HMAC.ConvertObjToMap(createPackageOrderReqBean);
        // A null or empty newMac falls back to HMAC.DefaultMacKey(), so an order can be signed
        // before a session key exists.
        String macKey = TextUtils.isEmpty(AppParams.newMac) ? HMAC.DefaultMacKey() : AppParams.newMac;
        String mac = HMAC.CalcHMAC(macKey, signMaps);
        // mac is set after the map was built, so it is not part of its own signed input.
        createPackageOrderReqBean.setMac(mac);
        RetrofitUtils
                .newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .orderPackage(RequestBodyUtil.getBody(createPackageOrderReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<CreatePackageOrderResBean>(callBack));
    }

    @Override
    public void getUserDefaultAddress(final OnHttpCallBack<AddressListResBean> callBack) {
        // AddressDeleteReqBean is reused for this lookup; only its user id, ts and mac are filled.
        AddressDeleteReqBean addressDeleteReqBean = new AddressDeleteReqBean();
        addressDeleteReqBean.setUserID(AppParams.userID);
        addressDeleteReqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> signMaps = HMAC.ConvertObjToMap(addressDeleteReqBean);
        // This call signs with AppParams.newMac as it is, without the default-key fallback used
        // for orders, so it relies on newMac having been set.
        String macKey = AppParams.newMac;
        String mac = HMAC.CalcHMAC(macKey, signMaps);
        addressDeleteReqBean.setMac(mac);
        RetrofitUtils
                .newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .getUserDefaultAddress(RequestBodyUtil.getBody(addressDeleteReqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil<AddressListResBean>(callBack));
    }
}
