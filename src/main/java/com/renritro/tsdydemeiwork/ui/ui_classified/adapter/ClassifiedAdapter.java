/*
 * Fills each row of a category's show list from a ClassifiedResBean. The three constructors only
 * pass their layout and data on to BaseQuickAdapter, and convert sets the row's texts, registers
 * the buy button and loads the poster.
 */
package com.renritro.tsdydemeiwork.ui.ui_classified.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_classified.bean.response.ClassifiedResBean;

import java.util.List;

/**
 * ================================================
 * 演出十大分类后演出List列表
 * ================================================
 */

public class ClassifiedAdapter extends BaseQuickAdapter<ClassifiedResBean,BaseViewHolder> {
    public ClassifiedAdapter(int layoutResId, @Nullable List<ClassifiedResBean> data) {
        super(layoutResId, data);
    }

    public ClassifiedAdapter(@Nullable List<ClassifiedResBean> data) {
        super(data);
    }

    public ClassifiedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifiedResBean item) {
        // Sets time, venue name, show name and lowest price in turn.
        helper.setText(R.id.tv_Item_class_time,item.getPlay_regiontime());
        helper.setText(R.id.tv_Item_Class_title,item.getVenue_name());
        helper.setText(R.id.tv_Item_Class_payname,item.getPlay_name());
        helper.setText(R.id.tv_Item_Class_price,item.getLow_price());
        ImageView image= (ImageView) helper.getView(R.id.image_Item_class_photo);
        // Registers the buy button as a child view so its taps go to the adapter's item-child
        // click listener, separate from the row click.
        helper.addOnClickListener(R.id.btn_class_buy);
        //图片
        AppParams.loadIcon(image,item.getPlay_png(),R.drawable.temp_banner);
    }
}
