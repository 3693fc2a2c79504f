/*
 * Uses BaseQuickAdapter with one item layout; convert writes each label's name into the cell's
 * TextView, and the data list is handed to the base class as given.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_label.bean.response.LabelResBean;

import java.util.List;

/**
 * One cell per chosen label in the mine tab's grid, showing its name.
 */
public class MineLableAdapter extends BaseQuickAdapter<LabelResBean, BaseViewHolder> {

    public MineLableAdapter(List<LabelResBean> data) {
        super(R.layout.item_mine_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelResBean item) {
        // A null name shows as an empty cell, since TextView treats null text as empty.
        helper.setText(R.id.tv_item_mine_label, item.getLable_name());
    }
}
