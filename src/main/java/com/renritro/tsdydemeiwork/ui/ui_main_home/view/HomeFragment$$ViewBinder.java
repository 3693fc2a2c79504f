/*
 * Connects HomeFragment's inflated layout to its fields and click handlers. bind looks up each id
 * under source, casts the view to the field's declared type and stores it on target, so the
 * fragment can use the fields directly afterwards. Seven views also get debounced click listeners:
 * the four custom buttons forward to customization, and three other views forward to goClick, each
 * of which switches on the clicked view's id. unbind sets the same 35 fields back to null, and
 * HomeFragment's result callbacks test some of these fields for null to drop results that arrive
 * after its view is gone.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_home.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

/**
 * T is HomeFragment or a subclass. The binder writes HomeFragment's package-private fields and
 * calls its package-private customization, which works only because both classes share a package.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its own lookup,
    // before view is reassigned, so the order of these statements matters.
    View view;
    // Each field is found and cast with the same id and description, so the error for a wrong type
    // names the same field as the error for a missing view.
    view = finder.findRequiredView(source, R.id.refreshLayout_Home, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout_Home, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.banner_Home, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner_Home, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.productTv, "field 'productTv'");
    target.productTv = finder.castView(view, R.id.productTv, "field 'productTv'");
    view = finder.findRequiredView(source, R.id.id_recycler_view, "field 'typeRecyclerView'");
    target.typeRecyclerView = finder.castView(view, R.id.id_recycler_view, "field 'typeRecyclerView'");
    view = finder.findRequiredView(source, R.id.home_rx_yc, "field 'homeRxYc'");
    target.homeRxYc = finder.castView(view, R.id.home_rx_yc, "field 'homeRxYc'");
    view = finder.findRequiredView(source, R.id.vf, "field 'vf'");
    target.vf = finder.castView(view, R.id.vf, "field 'vf'");
    view = finder.findRequiredView(source, R.id.im_MoveHome, "field 'imMoveHome'");
    target.imMoveHome = finder.castView(view, R.id.im_MoveHome, "field 'imMoveHome'");
    view = finder.findRequiredView(source, R.id.tv_MoveHome_title, "field 'tvMoveHometitle'");
    target.tvMoveHometitle = finder.castView(view, R.id.tv_MoveHome_title, "field 'tvMoveHometitle'");
    view = finder.findRequiredView(source, R.id.tv_MoveHome_price, "field 'tvMoveHomeprice'");
    target.tvMoveHomeprice = finder.castView(view, R.id.tv_MoveHome_price, "field 'tvMoveHomeprice'");
    view = finder.findRequiredView(source, R.id.im_MoveHome_2, "field 'imMoveHome2'");
    target.imMoveHome2 = finder.castView(view, R.id.im_MoveHome_2, "field 'imMoveHome2'");
    view = finder.findRequiredView(source, R.id.tv_MoveHome_price2, "field 'tvMoveHomeprice2'");
    target.tvMoveHomeprice2 = finder.castView(view, R.id.tv_MoveHome_price2, "field 'tvMoveHomeprice2'");
    view = finder.findRequiredView(source, R.id.im_MoveHome_3, "field 'imMoveHome3'");
    target.imMoveHome3 = finder.castView(view, R.id.im_MoveHome_3, "field 'imMoveHome3'");
    view = finder.findRequiredView(source, R.id.tv_MoveHome_price3, "field 'tvMoveHomeprice3'");
    target.tvMoveHomeprice3 = finder.castView(view, R.id.tv_MoveHome_price3, "field 'tvMoveHomeprice3'");
    view = finder.findRequiredView(source, R.id.im_MoveHome_4, "field 'imMoveHome4'");
    target.imMoveHome4 = finder.castView(view, R.id.im_MoveHome_4, "field 'imMoveHome4'");
    view = finder.findRequiredView(source, R.id.tv_MoveHome_price4, "field 'tvMoveHomeprice4'");
    target.tvMoveHomeprice4 = finder.castView(view, R.id.tv_MoveHome_price4, "field 'tvMoveHomeprice4'");
    view = finder.findRequiredView(source, R.id.im_MoveHome_5, "field 'imMoveHome5'");
    target.imMoveHome5 = finder.castView(view, R.id.im_MoveHome_5, "field 'imMoveHome5'");
    view = finder.findRequiredView(source, R.id.tv_MoveHome_price5, "field 'tvMoveHomeprice5'");
    target.tvMoveHomeprice5 = finder.castView(view, R.id.tv_MoveHome_price5, "field 'tvMoveHomeprice5'");
    view = finder.findRequiredView(source, R.id.ll_move1, "field 'll_move1'");
    target.ll_move1 = finder.castView(view, R.id.ll_move1, "field 'll_move1'");
    view = finder.findRequiredView(source, R.id.ll_move2, "field 'll_move2'");
    target.ll_move2 = finder.castView(view, R.id.ll_move2, "field 'll_move2'");
    view = finder.findRequiredView(source, R.id.ll_move3, "field 'll_move3'");
    target.ll_move3 = finder.castView(view, R.id.ll_move3, "field 'll_move3'");
    view = finder.findRequiredView(source, R.id.ll_move4, "field 'll_move4'");
    target.ll_move4 = finder.castView(view, R.id.ll_move4, "field 'll_move4'");
    view = finder.findRequiredView(source, R.id.ll_move5, "field 'll_move5'");
    target.ll_move5 = finder.castView(view, R.id.ll_move5, "field 'll_move5'");
    view = finder.findRequiredView(source, R.id.home_next_yc, "field 'home_next_yc'");
    target.home_next_yc = finder.castView(view, R.id.home_next_yc, "field 'home_next_yc'");
    view = finder.findRequiredView(source, R.id.Item_HomeNext_recyclerview, "field 'nextRecyclerview'");
    target.nextRecyclerview = finder.castView(view, R.id.Item_HomeNext_recyclerview, "field 'nextRecyclerview'");
    view = finder.findRequiredView(source, R.id.home_move_yc, "field 'homemoveyc'");
    target.homemoveyc = finder.castView(view, R.id.home_move_yc, "field 'homemoveyc'");
    // This id feeds both a field and a click handler, so the description names both for the error
    // message.
    view = finder.findRequiredView(source, R.id.HOME_custom_btn_1, "field 'HOME_custom_btn_1' and method 'customization'");
    target.HOME_custom_btn_1 = finder.castView(view, R.id.HOME_custom_btn_1, "field 'HOME_custom_btn_1'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // turns it back on with a post to the main thread. A second tap on any of these seven views
    // before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // customization receives the tapped button and picks the zone index from its id.
        target.customization(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.HOME_custom_btn_2, "field 'HOME_custom_btn_2' and method 'customization'");
    target.HOME_custom_btn_2 = finder.castView(view, R.id.HOME_custom_btn_2, "field 'HOME_custom_btn_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customization(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.HOME_custom_btn_3, "field 'HOME_custom_btn_3' and method 'customization'");
    target.HOME_custom_btn_3 = finder.castView(view, R.id.HOME_custom_btn_3, "field 'HOME_custom_btn_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customization(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.HOME_custom_btn_4, "field 'HOME_custom_btn_4' and method 'customization'");
    target.HOME_custom_btn_4 = finder.castView(view, R.id.HOME_custom_btn_4, "field 'HOME_custom_btn_4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customization(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Home_MTL_recycler, "field 'HomeMTLrecycler'");
    target.HomeMTLrecycler = finder.castView(view, R.id.Home_MTL_recycler, "field 'HomeMTLrecycler'");
    view = finder.findRequiredView(source, R.id.recycler_view_rx, "field 'HomeRXrecycler'");
    target.HomeRXrecycler = finder.castView(view, R.id.recycler_view_rx, "field 'HomeRXrecycler'");
    view = finder.findRequiredView(source, R.id.ll_home_wall, "field 'llHomeWallAddView'");
    target.llHomeWallAddView = finder.castView(view, R.id.ll_home_wall, "field 'llHomeWallAddView'");
    view = finder.findRequiredView(source, R.id.ll_home_next, "field 'll_home_next'");
    target.ll_home_next = finder.castView(view, R.id.ll_home_next, "field 'll_home_next'");
    view = finder.findRequiredView(source, R.id.ll_home_move, "field 'll_home_move'");
    target.ll_home_move = finder.castView(view, R.id.ll_home_move, "field 'll_home_move'");
    view = finder.findRequiredView(source, R.id.ll_Home_rx, "field 'll_Home_rx'");
    target.ll_Home_rx = finder.castView(view, R.id.ll_Home_rx, "field 'll_Home_rx'");
    // ll_home_search, home_messagelist and product have no matching field. The view is looked up
    // only to attach the listener, and goClick tells the three apart by id.
    view = finder.findRequiredView(source, R.id.ll_home_search, "method 'goClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_messagelist, "method 'goClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product, "method 'goClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick(p0);
      }
    });
  }

  /**
   * Nulls each of the 35 fields that bind assigned, in the same order; click listeners on the
   * views are not removed here. A field added to bind needs a matching line here, or the null
   * checks in HomeFragment will not see it cleared.
   */
  @Override
  public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mBanner = null;
    target.productTv = null;
    target.typeRecyclerView = null;
    target.homeRxYc = null;
    target.vf = null;
    target.imMoveHome = null;
    target.tvMoveHometitle = null;
    target.tvMoveHomeprice = null;
    target.imMoveHome2 = null;
    target.tvMoveHomeprice2 = null;
    target.imMoveHome3 = null;
    target.tvMoveHomeprice3 = null;
    target.imMoveHome4 = null;
    target.tvMoveHomeprice4 = null;
    target.imMoveHome5 = null;
    target.tvMoveHomeprice5 = null;
    target.ll_move1 = null;
    target.ll_move2 = null;
    target.ll_move3 = null;
    target.ll_move4 = null;
    target.ll_move5 = null;
    target.home_next_yc = null;
    target.nextRecyclerview = null;
    target.homemoveyc = null;
    target.HOME_custom_btn_1 = null;
    target.HOME_custom_btn_2 = null;
    target.HOME_custom_btn_3 = null;
    target.HOME_custom_btn_4 = null;
    target.HomeMTLrecycler = null;
    target.HomeRXrecycler = null;
    target.llHomeWallAddView = null;
    target.ll_home_next = null;
    target.ll_home_move = null;
    target.ll_Home_rx = null;
  }
}
