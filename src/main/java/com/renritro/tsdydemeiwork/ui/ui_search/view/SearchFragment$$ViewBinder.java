/*
 * Binds SearchFragment's back icon, search box and result list into its fields and attaches click
 * handlers: tv_back calls onfinish() and btn_search calls onClickSearch(). Unbind clears the three
 * fields but leaves the click listeners on their views.
 */
package com.renritro.tsdydemeiwork.ui.ui_search.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;

public class SearchFragment$$ViewBinder<T extends com.renritro.tsdydemeiwork.ui.ui_search.view.SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_back is both a bound field and a click source, so one lookup feeds both the cast and the
    // listener, and the description names both uses for the missing-view error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onfinish'");
    target.tv_back = finder.castView(view, R.id.tv_back, "field 'tv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onfinish();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The searchReView view goes into the mRecyclerView field, which SearchFragment declares as a
    // ListView.
    view = finder.findRequiredView(source, R.id.searchReView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.searchReView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_back = null;
    target.etSearch = null;
    target.mRecyclerView = null;
  }
}
