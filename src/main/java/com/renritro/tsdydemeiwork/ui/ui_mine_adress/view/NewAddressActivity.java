/*
 * Edits one address in a form that both creates and changes addresses. When the intent carries
 * extras the screen switches to edit mode: the delete button is shown and setAddress fills the
 * fields and rebuilds the province, city and area objects from the passed AddressListResBean.
 * Picking a region replaces those three objects through onLinkageListener. The title bar's 完成 text
 * checks the form and sends it to the presenter's addAddress, and a successful save or delete
 * closes the screen with RESULT_OK so the list reloads.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_adress.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.PhoneUtils;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.a_base.widget.picker.PickerChoiceUtil;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.Area;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.City;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.OnLinkageListener;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.RegionInfoResBean;
import com.renritro.tsdydemeiwork.api.api_address.contract.AddressContract;
import com.renritro.tsdydemeiwork.api.api_address.presenter.AddressPresenter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NewAddressActivity extends BaseActivity implements AddressContract.AddressView{

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.et_NewAddress_UserName)
    EditText etUserName;
    @Bind(R.id.et_NewAddress_UserPhone)
    EditText etUserPhone;
    @Bind(R.id.tv_NewAddress_GDAddress)
    TextView tvGDAddress;
    @Bind(R.id.et_NewAddress_UserAddress)
    EditText etUserAddress;
    @Bind(R.id.btn_NewAddress_Delete)
    Button btnDelete;
    @Bind(R.id.checkbox_NewAddress_default)
    CheckBox cb_NewAddress_default;

    /**
     * Null in add mode; in edit mode it is set from INTENT_EDIT_ADDRESS and the delete button
     * reads its id.
     */
    private AddressListResBean addressBean;
    /**
     * Stays empty for a new address; setAddress overwrites it with the edited address's id, and
     * addAddress receives it in both modes.
     */
    String address_id = "";


    private AddressPresenter addressPresenter;
    private ArrayList<RegionInfoResBean> mDatas = new ArrayList<>();
    private String userName;
    private String userPhone;
    private String userAddress;
    private String poiAddress;
    private PickerChoiceUtil mPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    public void initPresenter() {
        addressPresenter = new AddressPresenter(this);
    }

    private boolean isLoad = false;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * This screen has no refresh layout, so there is nothing to stop.
     */
    @Override
    public void hideRefreshLoading() {

    }

    @Override
    public void initView() {

        // Runs first so that addressBean is already set when the title below chooses between add
        // and edit wording.
        getIntentParams();

        // goClick needs this picker to open the region chooser, so it must exist before the region
        // text can be tapped.
        mPicker = new PickerChoiceUtil(this);
        ntb.setTitleText(addressBean==null?"添加地址":"修改地址");
        ntb.setBackVisibility(true);
        ntb.setBackFinish(this,true);
        ntb.setRightTitleVisibility(true);
        ntb.setRightTitle("完成");
        ntb.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //用户名
                userName = etUserName.getText().toString().trim();
                //用户手机号
                userPhone = etUserPhone.getText().toString().trim();
                //详细地址
                userAddress = etUserAddress.getText().toString().trim();

                //收货人姓名
                if (StringUtils.isBlank(userName)){
                    // The checks run in a fixed order and the first one that fails shows its
                    // message and returns, so each tap reports only one problem and sends nothing.
                    baseToast("【收货人姓名不能为空】");
                    return;
                }
                //收货人电话不能为空
                if (StringUtils.isBlank(userPhone)){
                    baseToast("【收货人电话不能为空】");
                    return;
                }
                //手机号不合法
                if (!PhoneUtils.isMobileNO(userPhone)){
                    // Only runs after the blank check above has passed, so an empty phone gets the
                    // blank message rather than this one.
                    baseToast("【手机号不合法】");
                    return;
                }
                //省市区未选择时提示
                if (area == null || city == null || province == null
                        || TextUtils.isEmpty(area.getRegion_name()) || TextUtils.isEmpty(city.getRegion_name())
                        || TextUtils.isEmpty(province.getRegion_name())){
                    // In add mode this fails until a region is picked; in edit mode setAddress has
                    // already built all three objects.
                    baseToast("【请选择收货地址】");
                    return;
                }
                //详细地址
                if (StringUtils.isBlank(userAddress)){
                    baseToast("【详细地址不能为空】");
                    return;
                }
                //默认地址
                if (cb_NewAddress_default.isChecked()){
                }
                // The same call is made in both modes, and only address_id differs between them;
                // the checkbox is sent as "1" when checked and "0" otherwise.
                addressPresenter.addAddress(address_id,userName,userPhone,province,city,area,userAddress,
                        cb_NewAddress_default.isChecked()?"1":"0", AppParams.userID);
            }
        });
    }

    private void getIntentParams(){

        if(getIntent().getExtras()!=null){
            // Any extras at all put the screen in edit mode, which shows the delete button and
            // reads the address from INTENT_EDIT_ADDRESS.
            btnDelete.setVisibility(View.VISIBLE);
            addressBean = (AddressListResBean) getIntent().getExtras().getSerializable("INTENT_EDIT_ADDRESS");
            setAddress();
        }

    }

    private void setAddress(){
        if (addressBean != null){
            etUserName.setText(addressBean.getConsignee());
            etUserPhone.setText(addressBean.getMobile());
            etUserAddress.setText(addressBean.getAddress());
            // The names are joined with no separator, the same way the list's subtitle shows them.
            tvGDAddress.setText(addressBean.getProvince_name()+addressBean.getCity_name()+addressBean.getDistrict_name());
            province = new RegionInfoResBean();
            // Integer.valueOf parses the stored number strings and throws NumberFormatException
            // for a null or non-numeric value.
            province.setIndexid(Integer.valueOf(addressBean.getProvince_no()));
            province.setRegion_name(addressBean.getProvince_name());
            city = new City();
            city.setIndexid(Integer.valueOf(addressBean.getCity_no()));
            city.setRegion_name(addressBean.getCity_name());
            area = new Area();
            area.setIndexid(Integer.valueOf(addressBean.getDistrict_no()));
            area.setRegion_name(addressBean.getDistrict_name());
            address_id = addressBean.getAddress_id();
            // Only the exact string "1" checks the box; any other value, including null, leaves it
            // unchecked.
            if ("1".equals(addressBean.getIs_default())){
                cb_NewAddress_default.setChecked(true);
            }else{
                cb_NewAddress_default.setChecked(false);
            }
        }
    }


    /**
     * 选中的省市区
     */
    RegionInfoResBean province;
    City city;
    Area area;
    private OnLinkageListener onLinkageListener = new OnLinkageListener(){
        @Override
        public void onAddressPicked(RegionInfoResBean province, City city, Area area) {
            // The parameters shadow the fields of the same names, so the assignments need the
            // outer-class qualifier.
            NewAddressActivity.this.province = province;
            NewAddressActivity.this.city = city;
            NewAddressActivity.this.area = area;

            String provinceName = NewAddressActivity.this.province.getRegion_name();
            String cityName = NewAddressActivity.this.city.getRegion_name();
            String areaName = NewAddressActivity.this.area.getRegion_name();
            // The picker's choice replaces all three regions at once, and the text is rebuilt from
            // them.
            tvGDAddress.setText(provinceName+cityName+areaName);

        }
    };

    @OnClick({R.id.tv_NewAddress_GDAddress,R.id.btn_NewAddress_Delete})
    public void goClick(View view){
        switch (view.getId()){
            case R.id.tv_NewAddress_GDAddress:
                // AppParams.addressList is the data the picker shows, and the chosen regions come
                // back through onLinkageListener.
                mPicker.Region3Picker(onLinkageListener,"选择地址", AppParams.addressList);
                break;
            case R.id.btn_NewAddress_Delete:
                // The delete request uses the id of the address passed in by the list.
                addressPresenter.deleteAddress(addressBean.getAddress_id());
                break;
        }
    }

    @Override
    public void showProgress() {

        DialogUtil.showLoading(this);
    }

    @Override
    public void hideProgress() {

        DialogUtil.stopLoading();
    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }

    /**
     * This screen never queries the address list, so there is nothing to show here.
     */
    @Override
    public void queryMyAddressResult(List<AddressListResBean> resBeans) {

    }

    @Override
    public void addAddressResult(boolean isSuccess) {
        // Closes only on success, so a failed save keeps the form filled for another try. RESULT_OK
        // tells the list to reload.
        if (isSuccess){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void updateAddressResult(boolean isSuccess) {
        // Closes without setResult, so this path triggers no autoRefresh in the list; the list's
        // onResume query still runs.
        if (isSuccess){
            finish();
        }
    }

    @Override
    public void deleteAddress(boolean isSuccess) {
        if (isSuccess){
            // After a delete the editor closes with RESULT_OK, so the list reloads without it.
            ToastUitl.show("已删除", Toast.LENGTH_SHORT);
            setResult(RESULT_OK);
            finish();
        }
    }
}
