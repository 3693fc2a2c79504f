/*
 * Base of the app's fragments, with lazy-load hooks. onViewCreated binds views, creates the
 * presenter, registers on EventBus when asked and runs initView, then reports visibility if this
 * is already the visible page. Later changes arrive through setUserVisibleHint, which a ViewPager
 * calls as pages change. dispatchVisible turns these reports into one onFragmentFirstVisible per
 * view, and into onFragmentVisibleChange only on a real change. onDestroyView resets the flags, so
 * a recreated view starts over.
 */
package com.renritro.tsdydemeiwork.a_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Fragment 基类：懒加载，首次可见与可见性变化回调
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    /**
     * Read in onViewCreated, so set it before then. The isRegistered check stops a recreated view
     * from registering twice. The registration lasts until onDestroy, not onDestroyView.
     */
    protected boolean needEventBus = false;

    private View rootView;
    private boolean isFirstVisible = true;
    private boolean isVisibleToUser = false;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initPresenter();
        if (needEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are skipped here; a ViewPager often sets them
        // that early. onViewCreated reads the current hint instead.
        if (rootView != null && getView() != null) {
            dispatchVisible(isVisibleToUser);
        }
    }

    private void dispatchVisible(boolean visible) {
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        // Only a change from the last reported state calls back, so two true hints in a row give a
        // single onFragmentVisibleChange(true).
        if (visible != isVisibleToUser) {
            isVisibleToUser = visible;
            onFragmentVisibleChange(visible);
        }
    }

    /**
     * 第一次对用户可见
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * 可见性变化
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        isFirstVisible = true;
        isVisibleToUser = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void baseToast(String msg) {
        ToastUitl.showShort(msg);
    }
}
