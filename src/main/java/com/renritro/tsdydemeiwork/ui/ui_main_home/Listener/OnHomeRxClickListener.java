/*
 * Callback the best-play adapter uses to report a tapped row's position together with its whole
 * backing list.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_home.Listener;

import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.BestPlayResBean;

import java.util.List;

public interface OnHomeRxClickListener {
    void onItemClick(int position, List<BestPlayResBean> data);
}
