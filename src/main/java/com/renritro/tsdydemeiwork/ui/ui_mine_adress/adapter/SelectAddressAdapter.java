/*
 * Renders a list of CityDB regions, with the province and city given to the constructor in front
 * of each region name, so every row starts with the same two names.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_adress.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.db.CityDB;

import java.util.List;

/***
 * 地址列表
 */
public class SelectAddressAdapter extends BaseQuickAdapter<CityDB,BaseViewHolder> {

    private ViewOnClickListener clickListener;
    /**
     * Fixed at construction, so showing the regions of another city needs a new adapter.
     */
    private String province;
    private String city;

    public SelectAddressAdapter(int layoutResId, @Nullable List<CityDB> data, String province, String city) {

        super(layoutResId, data);
        this.province = province;
        this.city = city;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityDB item) {

        // For province "A", city "B" and region "C" the row reads "A B C", with single spaces
        // between the parts.
        helper.setText(R.id.tv_item_re,province+" "+city+" "+item.getRegion_name());

        // The row's edit icon reports taps to the owner's OnItemChildClickListener with the row
        // position.
        helper.addOnClickListener(R.id.img_Item_Address_Update);

    }
    public interface ViewOnClickListener{
        void itemChildClickListener(int viewType, int positon, CityDB region);
    }
}
