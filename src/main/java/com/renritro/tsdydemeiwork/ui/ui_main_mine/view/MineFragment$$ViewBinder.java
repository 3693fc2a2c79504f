/*
 * Binds the MineFragment view tree. Each view is looked up by resource id in the given source, and
 * five of them are stored in the fragment's fields. Click listeners send taps from eight views to
 * onclickMine and from one view to getMove. Every listener is a DebouncingOnClickListener, which
 * ButterKnife uses to ignore a second click that arrives right after the first. unbind nulls the
 * same five fields, so the fragment must not touch them after unbinding.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.CustomRoundImageView;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source; the quoted description names the
    // field and method for that error.
    view = finder.findRequiredView(source, R.id.img_Mine_Head, "field 'imgMineHead' and method 'onclickMine'");
    target.imgMineHead = finder.castView(view, R.id.img_Mine_Head, "field 'imgMineHead'");
    // The head image passes its own view to onclickMine, which picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMine(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Mine_IDNumber, "field 'tvMineIDNumber' and method 'onclickMine'");
    target.tvMineIDNumber = finder.castView(view, R.id.tv_Mine_IDNumber, "field 'tvMineIDNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMine(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Mine_NickName, "field 'tvMineNickName'");
    target.tvMineNickName = finder.castView(view, R.id.tv_Mine_NickName, "field 'tvMineNickName'");
    view = finder.findRequiredView(source, R.id.tv_Mine_move, "field 'tvMine_move' and method 'getMove'");
    target.tvMine_move = finder.castView(view, R.id.tv_Mine_move, "field 'tvMine_move'");
    // Unlike the other listeners, this one calls getMove with no arguments, so the tapped view is
    // not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMove();
      }
    });
    view = finder.findRequiredView(source, R.id.Mine_recycler_view, "field 'typeRecyclerView'");
    target.typeRecyclerView = finder.castView(view, R.id.Mine_recycler_view, "field 'typeRecyclerView'");
    // From here on, views are bound only for clicks; no field holds them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.set_label_iv, "method 'onclickMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMine(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_Mine_Order, "method 'onclickMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMine(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_Mine_Address, "method 'onclickMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMine(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine_set, "method 'onclickMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMine(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_Mine_Companion, "method 'onclickMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMine(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_Mine_Service, "method 'onclickMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickMine(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the field references are dropped.
    target.imgMineHead = null;
    target.tvMineIDNumber = null;
    target.tvMineNickName = null;
    target.tvMine_move = null;
    target.typeRecyclerView = null;
  }
}
