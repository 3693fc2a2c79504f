/*
 * Binds MineSet's title bar, nickname field, head image and phone text, and routes clicks on four
 * layout items to onClickset. Each listener is a ButterKnife debouncing listener, so a second tap
 * in quick succession is dropped rather than calling onClickset twice. The clicked view is passed
 * on as p0, and its id lets onClickset tell the four items apart.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_set.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;

public class MineSet$$ViewBinder<T extends MineSet> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ntb, "field 'ntb'");
        target.ntb = finder.castView(view, R.id.ntb, "field 'ntb'");
        view = finder.findRequiredView(source, R.id.ed_Mine_NickName, "field 'edMineNickName'");
        target.edMineNickName = finder.castView(view, R.id.ed_Mine_NickName, "field 'edMineNickName'");
        view = finder.findRequiredView(source, R.id.Mine_Image_Head, "field 'ImageHead'");
        target.ImageHead = finder.castView(view, R.id.Mine_Image_Head, "field 'ImageHead'");
        view = finder.findRequiredView(source, R.id.tv_Mine_Phone, "field 'textphones'");
        target.textphones = finder.castView(view, R.id.tv_Mine_Phone, "field 'textphones'");
        // Each of the four ids gets its own listener, all calling the same method; a missing id
        // makes findRequiredView fail with the quoted method name.
        view = finder.findRequiredView(source, R.id.ll_mine_set_head, "method 'onClickset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickset(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_mine_set_ClearCache, "method 'onClickset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickset(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mine_set_exit, "method 'onClickset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickset(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_mine_about, "method 'onClickset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickset(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four fields are nulled; the click listeners stay set on their views and keep
        // their reference to target.
        target.ntb = null;
        target.edMineNickName = null;
        target.ImageHead = null;
        target.textphones = null;
    }
}
