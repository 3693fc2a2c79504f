/*
 * Base of the app's activities. onCreate sets the subclass layout, binds ButterKnife views,
 * creates the presenter, registers on the default EventBus when asked, and only then runs
 * initView, so initView can use both views and presenter. onDestroy drops the EventBus
 * registration and the view binding. Helpers start activities by class and show short toasts.
 */
package com.renritro.tsdydemeiwork.a_base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Activity 基类：布局、绑定、presenter、界面初始化，按需注册 EventBus
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Read only once, inside onCreate, so a subclass must set it before super.onCreate runs, for
     * example in a field initializer.
     */
    protected boolean needEventBus = false;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initPresenter();
        if (needEventBus) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void baseToast(String msg) {
        ToastUitl.showShort(msg);
    }
}
