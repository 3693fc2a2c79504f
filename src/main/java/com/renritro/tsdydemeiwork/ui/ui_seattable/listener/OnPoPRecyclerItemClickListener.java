/*
 * Declares the callback for a click on a row of a list of selected ticket infos, giving the
 * position and the whole list.
 */
package com.renritro.tsdydemeiwork.ui.ui_seattable.listener;

import com.renritro.tsdydemeiwork.ui.ui_seattable.bean.ResBean.SelectTickInfo;

import java.util.List;

public interface OnPoPRecyclerItemClickListener {
    void onItemClick(int pos, List<SelectTickInfo> resBeans);

}
