/*
 * Connects the seat-selection screen's views to its fields and click handlers. bind looks up each
 * view by id in source, casts it into the matching field on target, and wires the pop and save
 * buttons to target methods through debouncing listeners. unbind clears the four view fields.
 */
package com.renritro.tsdydemeiwork.ui.ui_seattable.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

@SuppressWarnings("unchecked")
public class SelectSeatTable$$ViewBinder<T extends SelectSeatTable> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup here is required, so a layout missing any of these ids fails at bind time with
	 * the quoted field or method name instead of leaving a field null.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
		target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
		view = finder.findRequiredView(source, R.id.seatView, "field 'seatTableView'");
		target.seatTableView = finder.castView(view, R.id.seatView, "field 'seatTableView'");
		view = finder.findRequiredView(source, R.id.SEAT_bottom_show, "field 'SEAT_bottom_show'");
		target.SEAT_bottom_show = finder.castView(view, R.id.SEAT_bottom_show, "field 'SEAT_bottom_show'");
		view = finder.findRequiredView(source, R.id.SEAT_listview, "field 'SEAT_listview'");
		target.SEAT_listview = finder.castView(view, R.id.SEAT_listview, "field 'SEAT_listview'");
		view = finder.findRequiredView(source, R.id.SEAT_pop, "method 'pop'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.pop(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.SEAT_save, "method 'SEAT_save'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.SEAT_save(p0);
			}
		});
	}

	/**
	 * Only the four view fields are set to null; the click listeners stay attached to their views.
	 */
	@Override public void unbind(T target) {
		target.ntb = null;
		target.seatTableView = null;
		target.SEAT_bottom_show = null;
		target.SEAT_listview = null;
	}
}
