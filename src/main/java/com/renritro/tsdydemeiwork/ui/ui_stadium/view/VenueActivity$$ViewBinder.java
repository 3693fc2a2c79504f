/*
 * Connects VenueActivity's @Bind fields and its back-button handler to the inflated layout. bind()
 * looks up each view by id, casts it to the field's type and assigns it, then attaches a debounced
 * click listener that calls onfinishex(). unbind() clears the view fields so the activity holds no
 * view references once it is done with them.
 */
package com.renritro.tsdydemeiwork.ui.ui_stadium.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VenueActivity$$ViewBinder<T extends VenueActivity> implements ButterKnife.ViewBinder<T> {
    public VenueActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an IllegalStateException that names the quoted field when the id
        // is missing from the layout, so every one of these ids must exist in the activity's
        // layout.
        View view = finder.findRequiredView(source, R.id.refreshLayout_ExSubOrder, "field 'mRefreshLayout'");
        // castView casts to the declared type of the target field, which is SmartRefreshLayout for
        // this one and ListView for mRecyclerView.
        target.mRefreshLayout = finder.castView(view, R.id.refreshLayout_ExSubOrder, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.venueReView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.venueReView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_order_detail_staue, "field 'tv_order_detail_staue'");
        target.tv_order_detail_staue = finder.castView(view, R.id.tv_order_detail_staue, "field 'tv_order_detail_staue'");
        // The layout id ends in "addr" but the field is tv_order_detail_add. Both names must stay
        // in step with VenueActivity's @Bind.
        view = finder.findRequiredView(source, R.id.tv_order_detail_addr, "field 'tv_order_detail_add'");
        target.tv_order_detail_add = finder.castView(view, R.id.tv_order_detail_addr, "field 'tv_order_detail_add'");
        view = finder.findRequiredView(source, R.id.tv_order_detail_introduce, "field 'tv_order_detail_introduce'");
        target.tv_order_detail_introduce = finder.castView(view, R.id.tv_order_detail_introduce, "field 'tv_order_detail_introduce'");
        view = finder.findRequiredView(source, R.id.venue_num, "field 'venue_num'");
        target.venue_num = finder.castView(view, R.id.venue_num, "field 'venue_num'");
        view = finder.findRequiredView(source, R.id.iv_ex_fanhui, "method 'onfinishex'");
        // DebouncingOnClickListener drops further clicks until the current one finishes, so a
        // double tap calls finish() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onfinishex();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the seven view fields are cleared. The click listener stays on the back-button
        // view.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.tv_title = null;
        target.tv_order_detail_staue = null;
        target.tv_order_detail_add = null;
        target.tv_order_detail_introduce = null;
        target.venue_num = null;
    }
}
