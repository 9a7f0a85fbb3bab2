package com.sysaro.android.zxlib.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Stack;

import app.ui.mvp.BasePresenter;
import app.util.ActivityUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: keeps it on the app's activity stack (ActivityUtils), sets the layout, binds
 * its views, creates the presenter, then runs the init hooks in order: initView, initUI, initData,
 * initListener, afterInit.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    public P presenter;
    public BaseActivity<P> baseActivity;
    public Unbinder unbinder;
    /** The inflated layout of getLayoutId(). */
    public View rootView;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract void initData();

    public abstract void initListener();

    public void initView() {
    }

    public void initUI() {
    }

    public void afterInit() {
    }

    public boolean hasPresenter() {
        return true;
    }

    /** Colour resource of the status bar. */
    public int getStatusBarColor() {
        return android.R.color.black;
    }

    public boolean isTranslucentStatusBar() {
        return false;
    }

    /** Dark status bar icons for a light status bar, or light ones. */
    public void setStatusBarLightMode(boolean isLightMode) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(isLightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** True stops onCreate before the layout is set (the screen is being left). */
    public boolean shouldInterceptCreate() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = this;
        if (ActivityUtils.activityStack == null) {
            ActivityUtils.activityStack = new Stack<>();
        }
        ActivityUtils.activityStack.add(this);
        if (shouldInterceptCreate()) {
            return;
        }
        if (isTranslucentStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        rootView = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(rootView);
        unbinder = ButterKnife.bind(this);
        presenter = hasPresenter() ? createPresenter() : null;
        initView();
        initUI();
        initData();
        initListener();
        afterInit();
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.activityStack.remove(this);
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
