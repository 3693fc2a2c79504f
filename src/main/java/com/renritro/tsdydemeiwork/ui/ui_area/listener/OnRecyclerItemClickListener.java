/*
 * Callback that receives a clicked item's position and the section list that position indexes
 * into.
 */
package com.renritro.tsdydemeiwork.ui.ui_area.listener;

import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.sectionlist;

import java.util.List;

public interface OnRecyclerItemClickListener {
    void onItemClick(int position, List<sectionlist> dataList);
}
