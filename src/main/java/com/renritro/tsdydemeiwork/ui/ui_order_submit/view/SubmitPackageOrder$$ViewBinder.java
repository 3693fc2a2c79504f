/*
 * Links the order-confirmation screen's annotated fields to views in a layout source and sends
 * clicks on four views to its Submit_pay_btn handler. bind looks up each id with findRequiredView,
 * casts the view to the field's declared type and stores it on the target. For the clickable ids
 * it also attaches a listener that calls Submit_pay_btn with the clicked view. unbind nulls the
 * same fields, so bind must run before the target reads any bound field.
 */
package com.renritro.tsdydemeiwork.ui.ui_order_submit.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

/**
 * T is bounded by SubmitPackageOrder so bind and unbind can read and write that activity's
 * package-private fields and call its Submit_pay_btn method directly.
 */
public class SubmitPackageOrder$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_order_submit.view.SubmitPackageOrder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines overwrites it before the cast, so a
    // listener set after a lookup always lands on the view just found.
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted text names the
    // field in that error, so a layout missing any of these ids stops binding at the first missing
    // one.
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.Submit_Order_zhifubao, "field 'Submit_Order_zhifubao'");
    target.Submit_Order_zhifubao = finder.castView(view, R.id.Submit_Order_zhifubao, "field 'Submit_Order_zhifubao'");
    view = finder.findRequiredView(source, R.id.Submit_Order_wx, "field 'Submit_Order_wx'");
    target.Submit_Order_wx = finder.castView(view, R.id.Submit_Order_wx, "field 'Submit_Order_wx'");
    view = finder.findRequiredView(source, R.id.Submit_order_group, "field 'Submit_order_group'");
    target.Submit_order_group = finder.castView(view, R.id.Submit_order_group, "field 'Submit_order_group'");
    // This id serves as both a field and a click target, so the description names both, and the
    // listener below is set on the same view the field holds.
    view = finder.findRequiredView(source, R.id.buy_ticket_notice_tv, "field 'buyTicketNoticeTv' and method 'Submit_pay_btn'");
    target.buyTicketNoticeTv = finder.castView(view, R.id.buy_ticket_notice_tv, "field 'buyTicketNoticeTv'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so one quick double tap runs Submit_pay_btn once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.Submit_pay_btn(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.self_get_ticket_ll, "field 'selfGetTicketLl'");
    target.selfGetTicketLl = finder.castView(view, R.id.self_get_ticket_ll, "field 'selfGetTicketLl'");
    view = finder.findRequiredView(source, R.id.Submit_order_image, "field 'Submit_order_image'");
    target.Submit_order_image = finder.castView(view, R.id.Submit_order_image, "field 'Submit_order_image'");
    view = finder.findRequiredView(source, R.id.Submit_Order_title, "field 'Submit_Order_title'");
    target.Submit_Order_title = finder.castView(view, R.id.Submit_Order_title, "field 'Submit_Order_title'");
    view = finder.findRequiredView(source, R.id.Submit_order_time, "field 'Submit_order_time'");
    target.Submit_order_time = finder.castView(view, R.id.Submit_order_time, "field 'Submit_order_time'");
    view = finder.findRequiredView(source, R.id.Submit_order_address, "field 'Submit_order_address'");
    target.Submit_order_address = finder.castView(view, R.id.Submit_order_address, "field 'Submit_order_address'");
    // The field name differs from the id here: the list is stored as listview but looked up as
    // Submit_order_listview.
    view = finder.findRequiredView(source, R.id.Submit_order_listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.Submit_order_listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_Item_Address_Title, "field 'tv_Item_Address_Title'");
    target.tv_Item_Address_Title = finder.castView(view, R.id.tv_Item_Address_Title, "field 'tv_Item_Address_Title'");
    view = finder.findRequiredView(source, R.id.tv_Item_Address_Phone, "field 'tv_Item_Address_Phone'");
    target.tv_Item_Address_Phone = finder.castView(view, R.id.tv_Item_Address_Phone, "field 'tv_Item_Address_Phone'");
    view = finder.findRequiredView(source, R.id.tv_Item_Address_SubTitle, "field 'tv_Item_Address_SubTitle'");
    target.tv_Item_Address_SubTitle = finder.castView(view, R.id.tv_Item_Address_SubTitle, "field 'tv_Item_Address_SubTitle'");
    view = finder.findRequiredView(source, R.id.SubmitOrder_price, "field 'SubmitOrder_price'");
    target.SubmitOrder_price = finder.castView(view, R.id.SubmitOrder_price, "field 'SubmitOrder_price'");
    view = finder.findRequiredView(source, R.id.ll_paper_ticket, "field 'll_paper_ticket'");
    target.ll_paper_ticket = finder.castView(view, R.id.ll_paper_ticket, "field 'll_paper_ticket'");
    view = finder.findRequiredView(source, R.id.ll_E_ticket, "field 'll_E_ticket'");
    target.ll_E_ticket = finder.castView(view, R.id.ll_E_ticket, "field 'll_E_ticket'");
    view = finder.findRequiredView(source, R.id.Sub_Order_Address_v, "field 'Sub_Order_Address_v'");
    target.Sub_Order_Address_v = finder.castView(view, R.id.Sub_Order_Address_v, "field 'Sub_Order_Address_v'");
    view = finder.findRequiredView(source, R.id.Sub_Address_SubTitle, "field 'Sub_Address_SubTitle'");
    target.Sub_Address_SubTitle = finder.castView(view, R.id.Sub_Address_SubTitle, "field 'Sub_Address_SubTitle'");
    view = finder.findRequiredView(source, R.id.ll_Express_Get_Address_1, "field 'll_Express_Get_Address_1'");
    target.ll_Express_Get_Address_1 = finder.castView(view, R.id.ll_Express_Get_Address_1, "field 'll_Express_Get_Address_1'");
    view = finder.findRequiredView(source, R.id.rl_two_Express_Get, "field 'rl_two_Express_Get'");
    target.rl_two_Express_Get = finder.castView(view, R.id.rl_two_Express_Get, "field 'rl_two_Express_Get'");
    // rl_disp_type is also both a field and a click target; a tap on it reaches the same
    // Submit_pay_btn method, which branches on the view id.
    view = finder.findRequiredView(source, R.id.rl_disp_type, "field 'rl_disp_type' and method 'Submit_pay_btn'");
    target.rl_disp_type = finder.castView(view, R.id.rl_disp_type, "field 'rl_disp_type'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.Submit_pay_btn(p0
          );
        }
      });
    // The field ticketAddrByme is filled from Sub_order_Address_SubTitle, a different id from the
    // Sub_Address_SubTitle bound just above.
    view = finder.findRequiredView(source, R.id.Sub_order_Address_SubTitle, "field 'ticketAddrByme'");
    target.ticketAddrByme = finder.castView(view, R.id.Sub_order_Address_SubTitle, "field 'ticketAddrByme'");
    view = finder.findRequiredView(source, R.id.Sub_disp_type, "field 'Sub_disp_type'");
    target.Sub_disp_type = finder.castView(view, R.id.Sub_disp_type, "field 'Sub_disp_type'");
    // Submit_pay_btn and ll_Express_Get_Address get listeners only, with no field, so unbind has
    // nothing to clear for them and their listeners stay attached.
    view = finder.findRequiredView(source, R.id.Submit_pay_btn, "method 'Submit_pay_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.Submit_pay_btn(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.ll_Express_Get_Address, "method 'Submit_pay_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.Submit_pay_btn(p0
          );
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.ntb = null;
    target.Submit_Order_zhifubao = null;
    target.Submit_Order_wx = null;
    target.Submit_order_group = null;
    target.buyTicketNoticeTv = null;
    target.selfGetTicketLl = null;
    target.Submit_order_image = null;
    target.Submit_Order_title = null;
    target.Submit_order_time = null;
    target.Submit_order_address = null;
    target.listview = null;
    target.tv_Item_Address_Title = null;
    target.tv_Item_Address_Phone = null;
    target.tv_Item_Address_SubTitle = null;
    target.SubmitOrder_price = null;
    target.ll_paper_ticket = null;
    target.ll_E_ticket = null;
    target.Sub_Order_Address_v = null;
    target.Sub_Address_SubTitle = null;
    target.ll_Express_Get_Address_1 = null;
    target.rl_two_Express_Get = null;
    target.rl_disp_type = null;
    target.ticketAddrByme = null;
    target.Sub_disp_type = null;
  }
}
