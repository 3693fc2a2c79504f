/*
 * Declares the callback for a click on a row of a list of play plans, giving the clicked position
 * and the whole list.
 */
package com.renritro.tsdydemeiwork.ui.ui_seattable.listener;

import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.playplanlist;

import java.util.List;

public interface OnRecyclerItemClickListener {
    void onItemClick(int pos, List<playplanlist> resBeans);

}
