/*
 * Connects PackageOrderDetailsFragment to its layout. bind looks up each view by resource id in
 * source, casts it to the type of the matching target field and stores it, then attaches click
 * listeners that call the target's handler methods. Four views get listeners. Only the phone view
 * is both stored and clickable; the electronic-ticket, purchase-notice and back views are looked
 * up solely to attach handlers. unbind is meant to follow bind and clears exactly the fourteen
 * stored fields.
 */
package com.renritro.tsdydemeiwork.ui.ui_order.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

/**
 * The bound T extends PackageOrderDetailsFragment, so the same binder also serves subclasses,
 * since it only touches fields and methods declared on that class.
 */
public class PackageOrderDetailsFragment$$ViewBinder<T extends PackageOrderDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the given description (here field
    // 'OrderDetaGetNo') when the id is absent from source, so every id below must exist in the
    // layout. castView then casts to the field's declared type, TextView or ImageView.
    view = finder.findRequiredView(source, R.id.Order_Deta_GetNo, "field 'OrderDetaGetNo'");
    target.OrderDetaGetNo = finder.castView(view, R.id.Order_Deta_GetNo, "field 'OrderDetaGetNo'");
    view = finder.findRequiredView(source, R.id.Order_Deta_iv, "field 'OrderDetaIv'");
    target.OrderDetaIv = finder.castView(view, R.id.Order_Deta_iv, "field 'OrderDetaIv'");
    view = finder.findRequiredView(source, R.id.Order_Date_GoodName, "field 'Order_Date_GoodName'");
    target.Order_Date_GoodName = finder.castView(view, R.id.Order_Date_GoodName, "field 'Order_Date_GoodName'");
    view = finder.findRequiredView(source, R.id.Order_Date_time, "field 'Order_Date_time'");
    target.Order_Date_time = finder.castView(view, R.id.Order_Date_time, "field 'Order_Date_time'");
    view = finder.findRequiredView(source, R.id.Order_Date_address, "field 'Order_Date_address'");
    target.Order_Date_address = finder.castView(view, R.id.Order_Date_address, "field 'Order_Date_address'");
    view = finder.findRequiredView(source, R.id.Order_Date_num, "field 'Order_Date_num'");
    target.Order_Date_num = finder.castView(view, R.id.Order_Date_num, "field 'Order_Date_num'");
    view = finder.findRequiredView(source, R.id.Order_Date_price, "field 'Order_Date_price'");
    target.Order_Date_price = finder.castView(view, R.id.Order_Date_price, "field 'Order_Date_price'");
    view = finder.findRequiredView(source, R.id.Order_Date_youhui, "field 'Order_Date_youhui'");
    target.Order_Date_youhui = finder.castView(view, R.id.Order_Date_youhui, "field 'Order_Date_youhui'");
    view = finder.findRequiredView(source, R.id.Order_Deta_userpay, "field 'Order_Deta_userpay'");
    target.Order_Deta_userpay = finder.castView(view, R.id.Order_Deta_userpay, "field 'Order_Deta_userpay'");
    view = finder.findRequiredView(source, R.id.Order_detail, "field 'Order_detail'");
    target.Order_detail = finder.castView(view, R.id.Order_detail, "field 'Order_detail'");
    view = finder.findRequiredView(source, R.id.Order_Deta_wayno, "field 'Order_Deta_wayno'");
    target.Order_Deta_wayno = finder.castView(view, R.id.Order_Deta_wayno, "field 'Order_Deta_wayno'");
    view = finder.findRequiredView(source, R.id.Order_Deta_createtime, "field 'Order_Deta_createtime'");
    target.Order_Deta_createtime = finder.castView(view, R.id.Order_Deta_createtime, "field 'Order_Deta_createtime'");
    view = finder.findRequiredView(source, R.id.Order_Deta_paytime, "field 'Order_Deta_paytime'");
    target.Order_Deta_paytime = finder.castView(view, R.id.Order_Deta_paytime, "field 'Order_Deta_paytime'");
    // One lookup serves both the field and the call handler, which is why the description names
    // both and why this same view gets the listener below.
    view = finder.findRequiredView(source, R.id.Order_Deta_phone, "field 'Order_Deta_phone' and method 'call'");
    target.Order_Deta_phone = finder.castView(view, R.id.Order_Deta_phone, "field 'Order_Deta_phone'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // handled click, so a quick double tap starts at most one dial.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    // This view is not stored in a field; it is looked up only so its clicks can reach
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.Order_Date_electronic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.buy_notice_tv, "method 'buyNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNotice();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ex_fanhui, "method 'finishe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishe();
      }
    });
  }

  /**
   * Nulls the stored views so the activity no longer holds them; the listeners set in bind stay on
   * their views and still reference target.
   */
  @Override
  public void unbind(T target) {
    target.OrderDetaGetNo = null;
    target.OrderDetaIv = null;
    target.Order_Date_GoodName = null;
    target.Order_Date_time = null;
    target.Order_Date_address = null;
    target.Order_Date_num = null;
    target.Order_Date_price = null;
    target.Order_Date_youhui = null;
    target.Order_Deta_userpay = null;
    target.Order_detail = null;
    target.Order_Deta_wayno = null;
    target.Order_Deta_createtime = null;
    target.Order_Deta_paytime = null;
    target.Order_Deta_phone = null;
  }
}
