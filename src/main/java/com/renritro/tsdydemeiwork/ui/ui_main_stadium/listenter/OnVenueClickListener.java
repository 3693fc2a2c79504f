/*
 * Callback that passes two int indices when an item is clicked.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_stadium.listenter;

public interface OnVenueClickListener {

    void onItemClick(int index_j, int index_youhuiquan);


}
