package com.telsano.xian_job.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import base.BasePresenter;
import base.BaseView;

/**
 * MVP base of the task module's screens, on the shared layout base: the presenter is made and
 * given this screen as its view before the hooks run, which run as initViews, initListeners,
 * initData. The screen is its presenter's view V (Any where it has no contract).
 */
public abstract class BaseActivity<V, P extends BasePresenter<?>> extends play.lq_empty.base.ui.BaseActivity implements BaseView {
    protected P presenter;
    protected Context mContext;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void initPresenter(Bundle savedInstanceState) {
        mContext = this;
        presenter = createPresenter();
        if (presenter != null) ((BasePresenter<Object>) presenter).attachView(this);
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public final void initView() {
        initViews();
        initListeners();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initData();
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    /** color is a colour resource; the status bar gets dark icons. */
    public void setStatusBarColor(int color) {
        applyStatusBarLight(color);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }
}
