/*
 * Binds the seven views that NewAddressActivity marks with @Bind and wires two of them, the region
 * text and the delete button, to the activity's goClick. Each listener is a
 * DebouncingOnClickListener, which drops taps that follow another too quickly, so a double tap
 * cannot open the picker twice or send two delete requests. unbind clears all seven fields.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_adress.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;

public class NewAddressActivity$$ViewBinder<T extends NewAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
    target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
    view = finder.findRequiredView(source, R.id.et_NewAddress_UserName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_NewAddress_UserName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_NewAddress_UserPhone, "field 'etUserPhone'");
    target.etUserPhone = finder.castView(view, R.id.et_NewAddress_UserPhone, "field 'etUserPhone'");
    // For clickable views the failure message names the handler method as well as the field, so a
    // missing id points to both uses.
    view = finder.findRequiredView(source, R.id.tv_NewAddress_GDAddress, "field 'tvGDAddress' and method 'goClick'");
    target.tvGDAddress = finder.castView(view, R.id.tv_NewAddress_GDAddress, "field 'tvGDAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same goClick, which tells the two views apart by id, so a new
        // clickable view also needs a case in that switch.
        target.goClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_NewAddress_UserAddress, "field 'etUserAddress'");
    target.etUserAddress = finder.castView(view, R.id.et_NewAddress_UserAddress, "field 'etUserAddress'");
    view = finder.findRequiredView(source, R.id.btn_NewAddress_Delete, "field 'btnDelete' and method 'goClick'");
    target.btnDelete = finder.castView(view, R.id.btn_NewAddress_Delete, "field 'btnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick(p0);
      }
    });
    // The checkbox gets no listener; its state is read only when the form is saved.
    view = finder.findRequiredView(source, R.id.checkbox_NewAddress_default, "field 'cb_NewAddress_default'");
    target.cb_NewAddress_default = finder.castView(view, R.id.checkbox_NewAddress_default, "field 'cb_NewAddress_default'");
  }

  /**
   * The click listeners stay on the views; only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.ntb = null;
    target.etUserName = null;
    target.etUserPhone = null;
    target.tvGDAddress = null;
    target.etUserAddress = null;
    target.btnDelete = null;
    target.cb_NewAddress_default = null;
  }
}
