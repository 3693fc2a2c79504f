/*
 * Click callback shared by the home adapters; each adapter calls only the method for its own item
 * type, passing the adapter position and its full list.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_home.Listener;

import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeServiceResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.NextToResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.playlist;

import java.util.List;

public interface OnRecyclerItemClickListener {
    void onItemClick(int position, List<NextToResBean> data);
    void onItemClick3h4sClass(int position, List<playlist> data);
    void onItemClickClass(int position, List<HomeServiceResBean> data);
}
