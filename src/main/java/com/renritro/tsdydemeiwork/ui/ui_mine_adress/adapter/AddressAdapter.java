/*
 * Binds each AddressListResBean to one row of a BaseQuickAdapter list. The title shows consignee
 * and mobile separated by a space. The subtitle joins province, city, district and street with no
 * separator. The edit icon is registered as a child click target for the owning screen.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_adress.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;

import java.util.List;

/***
 * 地址列表
 */
public class AddressAdapter extends BaseQuickAdapter<AddressListResBean,BaseViewHolder> {

    private ViewOnClickListener clickListener;

    public AddressAdapter(int layoutResId, @Nullable List<AddressListResBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListResBean item) {

        helper.setText(R.id.tv_Item_Address_Title,item.getConsignee()+" "+item.getMobile());
        helper.setText(R.id.tv_Item_Address_SubTitle,item.getProvince_name()+
                item.getCity_name()+item.getDistrict_name()+item.getAddress());

        // Registering the icon sends taps on it to the owner's OnItemChildClickListener along with
        // the row position, while taps elsewhere on the row go to the item click listener.
        helper.addOnClickListener(R.id.img_Item_Address_Update);

    }
    public interface ViewOnClickListener{
        void itemChildClickListener(int viewType, int positon, AddressListResBean address);
    }
}
