/*
 * Connects ShowDetail's annotated fields and its onClickEx handler to the views of the layout
 * passed in as source. bind looks up each id through the Finder, casts the view to the field's
 * type and stores it on the target. Seven of the ids also get a click listener that forwards to
 * target.onClickEx, and one of them (ShowDetail_phone) has only the listener and no field. unbind
 * clears the same 26 fields, so it belongs after bind, and it leaves the click listeners on the
 * views.
 */
package com.renritro.tsdydemeiwork.ui.ui_showdetail.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

public class ShowDetail$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id stops the binding with an error that quotes
   * the description string naming the field or method. castView fails the same way if the view is
   * not of the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, so each click listener has to be set right after
    // its own lookup, before view is reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.addLayout, "field 'addLayout'");
    target.addLayout = finder.castView(view, R.id.addLayout, "field 'addLayout'");
    view = finder.findRequiredView(source, R.id.ticket_money_ll, "field 'ticketMoneyLl'");
    target.ticketMoneyLl = finder.castView(view, R.id.ticket_money_ll, "field 'ticketMoneyLl'");
    view = finder.findRequiredView(source, R.id.share_tv, "field 'shareTv' and method 'onClickEx'");
    target.shareTv = finder.castView(view, R.id.share_tv, "field 'shareTv'");
    // DebouncingOnClickListener ignores further clicks on these listeners until the main thread
    // runs the re-enable step it posts, so taps landing at the same moment reach onClickEx once.
    // The clicked view is passed on so onClickEx can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEx(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_title_tv, "field 'shareTitleTv' and method 'onClickEx'");
    target.shareTitleTv = finder.castView(view, R.id.share_title_tv, "field 'shareTitleTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEx(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_text_tv, "field 'buyTextTv'");
    target.buyTextTv = finder.castView(view, R.id.buy_text_tv, "field 'buyTextTv'");
    // The click target here is the whole bottom buy layout; buyTextTv, bound just above, is only
    // the label inside it and has no listener of its own.
    view = finder.findRequiredView(source, R.id.ll_ex_detail_buy, "field 'llExDetailBuy' and method 'onClickEx'");
    target.llExDetailBuy = finder.castView(view, R.id.ll_ex_detail_buy, "field 'llExDetailBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEx(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Show_isSeat, "field 'Show_isSeat'");
    target.Show_isSeat = finder.castView(view, R.id.Show_isSeat, "field 'Show_isSeat'");
    view = finder.findRequiredView(source, R.id.Show_is_express, "field 'Show_is_express'");
    target.Show_is_express = finder.castView(view, R.id.Show_is_express, "field 'Show_is_express'");
    view = finder.findRequiredView(source, R.id.Show_ticket_check_type, "field 'ticket_check_type'");
    target.ticket_check_type = finder.castView(view, R.id.Show_ticket_check_type, "field 'ticket_check_type'");
    view = finder.findRequiredView(source, R.id.tv_ex_detail, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.tv_ex_detail, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.tv_ex_detail_notice, "field 'tvexdetailnotice'");
    target.tvexdetailnotice = finder.castView(view, R.id.tv_ex_detail_notice, "field 'tvexdetailnotice'");
    view = finder.findRequiredView(source, R.id.tv_ex_detail_hint, "field 'tvexdetailhint'");
    target.tvexdetailhint = finder.castView(view, R.id.tv_ex_detail_hint, "field 'tvexdetailhint'");
    view = finder.findRequiredView(source, R.id.ll_ex_detail_Image, "field 'llexdetailImage'");
    target.llexdetailImage = finder.castView(view, R.id.ll_ex_detail_Image, "field 'llexdetailImage'");
    view = finder.findRequiredView(source, R.id.iv_ex_detail_image, "field 'ivexdetailimage'");
    target.ivexdetailimage = finder.castView(view, R.id.iv_ex_detail_image, "field 'ivexdetailimage'");
    view = finder.findRequiredView(source, R.id.cw_ex_detail, "field 'cwexdetail'");
    target.cwexdetail = finder.castView(view, R.id.cw_ex_detail, "field 'cwexdetail'");
    // Both back images, iv_ex_fanhui and iv_ex_fanhui_g, get the same forwarding listener, and
    // onClickEx treats them alike by finishing the activity.
    view = finder.findRequiredView(source, R.id.iv_ex_fanhui, "field 'iv_ex_fanhui' and method 'onClickEx'");
    target.iv_ex_fanhui = finder.castView(view, R.id.iv_ex_fanhui, "field 'iv_ex_fanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEx(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ex_fanhui_g, "field 'ivexfanhuig' and method 'onClickEx'");
    target.ivexfanhuig = finder.castView(view, R.id.iv_ex_fanhui_g, "field 'ivexfanhuig'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEx(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ex_title_g, "field 'tvextitleg'");
    target.tvextitleg = finder.castView(view, R.id.tv_ex_title_g, "field 'tvextitleg'");
    view = finder.findRequiredView(source, R.id.Show_title, "field 'Showtitle'");
    target.Showtitle = finder.castView(view, R.id.Show_title, "field 'Showtitle'");
    view = finder.findRequiredView(source, R.id.Show_price, "field 'Showprice'");
    target.Showprice = finder.castView(view, R.id.Show_price, "field 'Showprice'");
    // Show_address is both a text field the activity fills and a click target that onClickEx uses
    // to open the venue map.
    view = finder.findRequiredView(source, R.id.Show_address, "field 'Show_address' and method 'onClickEx'");
    target.Show_address = finder.castView(view, R.id.Show_address, "field 'Show_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEx(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Show_date, "field 'Show_date'");
    target.Show_date = finder.castView(view, R.id.Show_date, "field 'Show_date'");
    view = finder.findRequiredView(source, R.id.Show_sale_statename, "field 'Show_sale_statename'");
    target.Show_sale_statename = finder.castView(view, R.id.Show_sale_statename, "field 'Show_sale_statename'");
    view = finder.findRequiredView(source, R.id.Show_Label_name, "field 'Show_Label_name'");
    target.Show_Label_name = finder.castView(view, R.id.Show_Label_name, "field 'Show_Label_name'");
    view = finder.findRequiredView(source, R.id.Show_Label_name2, "field 'Show_Label_name2'");
    target.Show_Label_name2 = finder.castView(view, R.id.Show_Label_name2, "field 'Show_Label_name2'");
    view = finder.findRequiredView(source, R.id.Show_Label_name3, "field 'Show_Label_name3'");
    target.Show_Label_name3 = finder.castView(view, R.id.Show_Label_name3, "field 'Show_Label_name3'");
    // ShowDetail_phone is bound for its click only: no field receives it, which is why unbind has
    // no line for it.
    view = finder.findRequiredView(source, R.id.ShowDetail_phone, "method 'onClickEx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEx(p0);
      }
    });
  }

  /**
   * Sets every field that bind filled back to null, so the activity stops holding those views;
   * reading any of them afterwards gives null, and the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.addLayout = null;
    target.ticketMoneyLl = null;
    target.shareTv = null;
    target.shareTitleTv = null;
    target.buyTextTv = null;
    target.llExDetailBuy = null;
    target.Show_isSeat = null;
    target.Show_is_express = null;
    target.ticket_check_type = null;
    target.mWebView = null;
    target.tvexdetailnotice = null;
    target.tvexdetailhint = null;
    target.llexdetailImage = null;
    target.ivexdetailimage = null;
    target.cwexdetail = null;
    target.iv_ex_fanhui = null;
    target.ivexfanhuig = null;
    target.tvextitleg = null;
    target.Showtitle = null;
    target.Showprice = null;
    target.Show_address = null;
    target.Show_date = null;
    target.Show_sale_statename = null;
    target.Show_Label_name = null;
    target.Show_Label_name2 = null;
    target.Show_Label_name3 = null;
  }
}
