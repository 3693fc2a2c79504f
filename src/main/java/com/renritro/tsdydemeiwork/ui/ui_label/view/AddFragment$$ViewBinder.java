/*
 * Generated ButterKnife binder for AddFragment that wires fourteen CheckBox fields, btnLabel1 to
 * btnLabel14, to the views with ids btn_label_1 to btn_label_14. bind is reached from
 * AddFragment.onCreateView through ButterKnife.bind, and unbind clears the same fields from
 * onDestroyView. The fields are therefore non-null only between those two calls.
 */
package com.renritro.tsdydemeiwork.ui.ui_label.view;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;

public class AddFragment$$ViewBinder<T extends AddFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the quoted field name when the
   * view is absent, and castView turns the view into the declared CheckBox type. Field N always
   * maps to id btn_label_N, and AddFragment relies on that numbering when it picks buttons by
   * their position.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_label_1, "field 'btnLabel1'");
    target.btnLabel1 = finder.castView(view, R.id.btn_label_1, "field 'btnLabel1'");
    view = finder.findRequiredView(source, R.id.btn_label_2, "field 'btnLabel2'");
    target.btnLabel2 = finder.castView(view, R.id.btn_label_2, "field 'btnLabel2'");
    view = finder.findRequiredView(source, R.id.btn_label_3, "field 'btnLabel3'");
    target.btnLabel3 = finder.castView(view, R.id.btn_label_3, "field 'btnLabel3'");
    view = finder.findRequiredView(source, R.id.btn_label_4, "field 'btnLabel4'");
    target.btnLabel4 = finder.castView(view, R.id.btn_label_4, "field 'btnLabel4'");
    view = finder.findRequiredView(source, R.id.btn_label_5, "field 'btnLabel5'");
    target.btnLabel5 = finder.castView(view, R.id.btn_label_5, "field 'btnLabel5'");
    view = finder.findRequiredView(source, R.id.btn_label_6, "field 'btnLabel6'");
    target.btnLabel6 = finder.castView(view, R.id.btn_label_6, "field 'btnLabel6'");
    view = finder.findRequiredView(source, R.id.btn_label_7, "field 'btnLabel7'");
    target.btnLabel7 = finder.castView(view, R.id.btn_label_7, "field 'btnLabel7'");
    view = finder.findRequiredView(source, R.id.btn_label_8, "field 'btnLabel8'");
    target.btnLabel8 = finder.castView(view, R.id.btn_label_8, "field 'btnLabel8'");
    view = finder.findRequiredView(source, R.id.btn_label_9, "field 'btnLabel9'");
    target.btnLabel9 = finder.castView(view, R.id.btn_label_9, "field 'btnLabel9'");
    view = finder.findRequiredView(source, R.id.btn_label_10, "field 'btnLabel10'");
    target.btnLabel10 = finder.castView(view, R.id.btn_label_10, "field 'btnLabel10'");
    view = finder.findRequiredView(source, R.id.btn_label_11, "field 'btnLabel11'");
    target.btnLabel11 = finder.castView(view, R.id.btn_label_11, "field 'btnLabel11'");
    view = finder.findRequiredView(source, R.id.btn_label_12, "field 'btnLabel12'");
    target.btnLabel12 = finder.castView(view, R.id.btn_label_12, "field 'btnLabel12'");
    view = finder.findRequiredView(source, R.id.btn_label_13, "field 'btnLabel13'");
    target.btnLabel13 = finder.castView(view, R.id.btn_label_13, "field 'btnLabel13'");
    view = finder.findRequiredView(source, R.id.btn_label_14, "field 'btnLabel14'");
    target.btnLabel14 = finder.castView(view, R.id.btn_label_14, "field 'btnLabel14'");
  }

  /**
   * Nulling every field drops the fragment's references to the destroyed view hierarchy, so the
   * CheckBoxes can be collected even while the fragment instance itself outlives its view.
   */
  @Override public void unbind(T target) {
    target.btnLabel1 = null;
    target.btnLabel2 = null;
    target.btnLabel3 = null;
    target.btnLabel4 = null;
    target.btnLabel5 = null;
    target.btnLabel6 = null;
    target.btnLabel7 = null;
    target.btnLabel8 = null;
    target.btnLabel9 = null;
    target.btnLabel10 = null;
    target.btnLabel11 = null;
    target.btnLabel12 = null;
    target.btnLabel13 = null;
    target.btnLabel14 = null;
  }
}
