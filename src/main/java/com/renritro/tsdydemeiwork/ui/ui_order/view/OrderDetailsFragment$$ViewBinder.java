/*
 * Connects an OrderDetailsFragment to its layout. bind looks up each view by id, casts it to the
 * type of the matching field and stores it there, and routes four click targets to the screen's
 * methods through DebouncingOnClickListener. unbind sets those fields back to null.
 * findRequiredView fails when the id is missing from the source, and the quoted strings name the
 * field or method in that failure's message. bind has to run before any bound field is read.
 */
package com.renritro.tsdydemeiwork.ui.ui_order.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

public class OrderDetailsFragment$$ViewBinder<T extends OrderDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for every lookup. Each click listener goes on whatever view it holds
    // at that moment, so a listener has to be set before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.recycler_order_detail, "field 'mRecyclerView'");
    // castView casts to the declared type of the field, here ListView. A view of another type in
    // the layout makes the cast fail at bind time instead of later.
    target.mRecyclerView = finder.castView(view, R.id.recycler_order_detail, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.list_order_package_detail, "field 'listOrderPackageDetail'");
    target.listOrderPackageDetail = finder.castView(view, R.id.list_order_package_detail, "field 'listOrderPackageDetail'");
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
    view = finder.findRequiredView(source, R.id.Order_Deta_GetNo, "field 'Order_Deta_GetNo'");
    target.Order_Deta_GetNo = finder.castView(view, R.id.Order_Deta_GetNo, "field 'Order_Deta_GetNo'");
    // This id backs both a field and a click method, so its description names both.
    view = finder.findRequiredView(source, R.id.Order_Deta_iv, "field 'Order_Deta_iv' and method 'setCode'");
    target.Order_Deta_iv = finder.castView(view, R.id.Order_Deta_iv, "field 'Order_Deta_iv'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // the code image runs setCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // target is final so the anonymous listener can capture it. setCode can be called directly
        // because it is package-private in the same package.
        target.setCode();
      }
    });
    view = finder.findRequiredView(source, R.id.Order_detail, "field 'Order_detail'");
    target.Order_detail = finder.castView(view, R.id.Order_detail, "field 'Order_detail'");
    view = finder.findRequiredView(source, R.id.Order_Deta_wayno, "field 'Order_Deta_wayno'");
    target.Order_Deta_wayno = finder.castView(view, R.id.Order_Deta_wayno, "field 'Order_Deta_wayno'");
    view = finder.findRequiredView(source, R.id.Order_Deta_createtime, "field 'Order_Deta_createtime'");
    target.Order_Deta_createtime = finder.castView(view, R.id.Order_Deta_createtime, "field 'Order_Deta_createtime'");
    view = finder.findRequiredView(source, R.id.Order_Deta_paytime, "field 'Order_Deta_paytime'");
    target.Order_Deta_paytime = finder.castView(view, R.id.Order_Deta_paytime, "field 'Order_Deta_paytime'");
    // The phone text is shown and also clickable. call() dials the number stored when the order
    // result arrived.
    view = finder.findRequiredView(source, R.id.Order_Deta_phone, "field 'Order_Deta_phone' and method 'call'");
    target.Order_Deta_phone = finder.castView(view, R.id.Order_Deta_phone, "field 'Order_Deta_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.call();
      }
    });
    view = finder.findRequiredView(source, R.id.Order_Date_electronic, "field 'Order_Date_electronic'");
    target.Order_Date_electronic = finder.castView(view, R.id.Order_Date_electronic, "field 'Order_Date_electronic'");
    view = finder.findRequiredView(source, R.id.tv_OrderDetaduihuanma, "field 'tv_OrderDetaduihuanma'");
    target.tv_OrderDetaduihuanma = finder.castView(view, R.id.tv_OrderDetaduihuanma, "field 'tv_OrderDetaduihuanma'");
    view = finder.findRequiredView(source, R.id.Sub_order_Address_Title, "field 'Sub_order_Address_Title'");
    target.Sub_order_Address_Title = finder.castView(view, R.id.Sub_order_Address_Title, "field 'Sub_order_Address_Title'");
    view = finder.findRequiredView(source, R.id.Sub_order_Address_Phone, "field 'Sub_order_Address_Phone'");
    target.Sub_order_Address_Phone = finder.castView(view, R.id.Sub_order_Address_Phone, "field 'Sub_order_Address_Phone'");
    view = finder.findRequiredView(source, R.id.Sub_order_Address_SubTitle, "field 'Sub_order_Address_SubTitle'");
    target.Sub_order_Address_SubTitle = finder.castView(view, R.id.Sub_order_Address_SubTitle, "field 'Sub_order_Address_SubTitle'");
    view = finder.findRequiredView(source, R.id.rl_disp_type, "field 'rl_disp_type'");
    target.rl_disp_type = finder.castView(view, R.id.rl_disp_type, "field 'rl_disp_type'");
    view = finder.findRequiredView(source, R.id.Sub_disp_type, "field 'Sub_disp_type'");
    target.Sub_disp_type = finder.castView(view, R.id.Sub_disp_type, "field 'Sub_disp_type'");
    // The notice link and the back button are looked up only to attach listeners. No field holds
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.buy_notice_tv, "method 'buyNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.buyNotice();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ex_fanhui, "method 'finishe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.finishe();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so the target keeps no views after unbind. The click
    // listeners stay on the views themselves.
    target.mRecyclerView = null;
    target.listOrderPackageDetail = null;
    target.Order_Date_GoodName = null;
    target.Order_Date_time = null;
    target.Order_Date_address = null;
    target.Order_Date_num = null;
    target.Order_Date_price = null;
    target.Order_Date_youhui = null;
    target.Order_Deta_userpay = null;
    target.Order_Deta_GetNo = null;
    target.Order_Deta_iv = null;
    target.Order_detail = null;
    target.Order_Deta_wayno = null;
    target.Order_Deta_createtime = null;
    target.Order_Deta_paytime = null;
    target.Order_Deta_phone = null;
    target.Order_Date_electronic = null;
    target.tv_OrderDetaduihuanma = null;
    target.Sub_order_Address_Title = null;
    target.Sub_order_Address_Phone = null;
    target.Sub_order_Address_SubTitle = null;
    target.rl_disp_type = null;
    target.Sub_disp_type = null;
  }
}
