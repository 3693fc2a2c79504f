/*
 * Generated ButterKnife binder for ScanCodeActivity. bind finds the QR image view and the title
 * bar in the source and casts them into the activity's fields, and fails if either id is missing.
 * unbind sets both fields back to null.
 */
package com.renritro.tsdydemeiwork.ui.ui_code.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;

public class ScanCodeActivity$$ViewBinder<T extends ScanCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Scan_Code_image, "field 'Scan_Code_image'");
    target.Scan_Code_image = finder.castView(view, R.id.Scan_Code_image, "field 'Scan_Code_image'");
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
  }

  @Override public void unbind(T target) {
    target.Scan_Code_image = null;
    target.ntb = null;
  }
}
