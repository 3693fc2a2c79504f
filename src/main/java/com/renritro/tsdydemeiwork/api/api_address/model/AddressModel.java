/*
 * Builds, signs and sends the four address requests to the self-center endpoint. Each method fills
 * a request bean and stamps it with a Unix timestamp. It then turns the bean into a string map,
 * computes an HMAC over that map and stores the result in the bean's mac field. The bean is posted
 * as a request body through a newly created Retrofit service, and SubscriberUtil hands the result
 * to the caller's callback. The signing key and, for three of the calls, the user ID come from
 * static AppParams state, which these methods read but never set.
 */
package com.renritro.tsdydemeiwork.api.api_address.model;

import android.text.TextUtils;

import com.renritro.tsdydemeiwork.a_base.network.ApiService;
import com.renritro.tsdydemeiwork.a_base.network.ApiUrl;
import com.renritro.tsdydemeiwork.a_base.network.OnHttpCallBack;
import com.renritro.tsdydemeiwork.a_base.network.RequestBodyUtil;
import com.renritro.tsdydemeiwork.a_base.network.RetrofitUtils;
import com.renritro.tsdydemeiwork.a_base.network.SubscriberUtil;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.HMAC;
import com.renritro.tsdydemeiwork.api.api_address.bean.request.AddressAddReqBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.request.AddressDeleteReqBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.request.AddressListReqBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.request.AddressUpdateReqBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.Area;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.City;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.RegionInfoResBean;
import com.renritro.tsdydemeiwork.api.api_address.contract.AddressContract;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressModel implements AddressContract.AddressModel {
    @Override
    public void queryMyAddress(OnHttpCallBack<List<AddressListResBean>> callBack) {
        // Only the user ID and timestamp are set before signing, so the list returned is the one
        // for AppParams.userID.
        AddressListReqBean reqBean = new AddressListReqBean();
        reqBean.setUserID(AppParams.userID);
        // The timestamp is set before the map is built, so it is part of the signed fields.
        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(reqBean);
        String mac = "";
        // TextUtils.isEmpty is true for both null and "". Either case falls back to the default
        // MAC key instead of signing with a missing key.
        if (TextUtils.isEmpty(AppParams.newMac)) {
            mac = HMAC.CalcHMAC(HMAC.DefaultMacKey(), dict);
        } else {
            mac = HMAC.CalcHMAC(AppParams.newMac, dict);
        }
        // The mac is stored after the map was taken, so its own value is not part of the data it
        // was computed from.
        reqBean.setMac(mac);
        // subscribeOn runs the request on a new thread. observeOn delivers the result on the
        // Android main thread, so callbacks may touch the UI directly.
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .myAddress(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

    @Override
    public void addAddress(String address_id, String consignee, String mobile, RegionInfoResBean province, City city, Area dist, String address, String is_default, String user_id, OnHttpCallBack callBack) {
        AddressAddReqBean reqBean = new AddressAddReqBean();
        reqBean.setAddress_id(address_id);
        reqBean.setConsignee(consignee);
        // Province, city and district must be non-null, since each is dereferenced for its indexid
        // and region_name. The indexid is sent as a string, so an indexid of 11 becomes "11".
        reqBean.setProvince_no(String.valueOf(province.getIndexid()));
        reqBean.setCity_no(String.valueOf(city.getIndexid()));
        reqBean.setDistrict_no(String.valueOf(dist.getIndexid()));
        reqBean.setProvince_name(province.getRegion_name());
        reqBean.setCity_name(city.getRegion_name());
        reqBean.setDistrict_name(dist.getRegion_name());
        reqBean.setAddress(address);
        reqBean.setMobile(mobile);
        reqBean.setIs_default(is_default);
        // Unlike the other three calls, the owner comes from the user_id argument rather than from
        // AppParams.userID.
        reqBean.setUser_id(user_id);
        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(reqBean);
        String mac = "";
        if (TextUtils.isEmpty(AppParams.newMac)) {
            mac = HMAC.CalcHMAC(HMAC.DefaultMacKey(), dict);
        } else {
            mac = HMAC.CalcHMAC(AppParams.newMac, dict);
        }
        reqBean.setMac(mac);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .addAddress(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

    @Override
    public void updateAddress(String addressId, String consignee, String mobile, String provinceID, String cityID, String distID, String province, String city, String dist, String address, String userAddress, OnHttpCallBack callBack) {
        // Region codes and names arrive as separate strings and are copied unchanged into the
        // request.
        AddressUpdateReqBean reqBean = new AddressUpdateReqBean();
        reqBean.setUserID(AppParams.userID);
        reqBean.setAddressId(addressId);
        reqBean.setConsignee(consignee);
        reqBean.setMobile(mobile);
        reqBean.setProvince(provinceID);
        reqBean.setCity(cityID);
        reqBean.setDistrict(distID);
        reqBean.setProvincename(province);
        reqBean.setCityname(city);
        reqBean.setDistrictname(dist);
        reqBean.setAddress(address);
        reqBean.setUserAddress(userAddress);
        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(reqBean);
        // Signs only with AppParams.newMac, with no fallback to the default key as in query and
        // add.
        String mac = HMAC.CalcHMAC(AppParams.newMac, dict);
        reqBean.setMac(mac);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .updateAddress(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }

    @Override
    public void deleteAddress(String addressId, OnHttpCallBack callBack) {
        // Only the user ID, address ID and timestamp are sent and signed.
        AddressDeleteReqBean reqBean = new AddressDeleteReqBean();
        reqBean.setUserID(AppParams.userID);
        reqBean.setAddressId(addressId);
        reqBean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(reqBean);
        // As in update, the key is AppParams.newMac alone.
        String mac = HMAC.CalcHMAC(AppParams.newMac, dict);
        reqBean.setMac(mac);
        RetrofitUtils.newInstance(ApiUrl.mySelfCenter())
                .create(ApiService.class)
                .deleteAddress(RequestBodyUtil.getBody(reqBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SubscriberUtil(callBack));
    }
}
