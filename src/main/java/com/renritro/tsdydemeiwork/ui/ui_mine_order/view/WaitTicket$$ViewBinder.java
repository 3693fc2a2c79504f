/*
 * Binds WaitTicket's refresh layout, empty-state image and order list from their layout ids, and
 * clears them again on unbind. bind must run before the fragment touches these fields;
 * findRequiredView fails with the quoted field name if an id is missing from the inflated layout.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_order.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitTicket$$ViewBinder<T extends WaitTicket> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.refreshLayout_Question, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refreshLayout_Question, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.img_QuestionList_NoData, "field 'imgNoData'");
        target.imgNoData = finder.castView(view, R.id.img_QuestionList_NoData, "field 'imgNoData'");
        view = finder.findRequiredView(source, R.id.ticket_wait_ReView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.ticket_wait_ReView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // unbind only nulls the three fields, so any later access to them in the fragment sees
        // null.
        target.mRefreshLayout = null;
        target.imgNoData = null;
        target.mRecyclerView = null;
    }
}
