package com.telsano.xian_job.base;

import android.view.View;

import base.BasePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The task module's screen with a title bar: back, the title and an optional right icon. */
public abstract class BaseBackActivity<V, P extends BasePresenter<?>> extends BaseActivity<V, P> {
    private TaskTitleBar titleBar;

    /** The layout is shown under the title bar. */
    @Override
    public void setContentView(int layoutResID) {
        titleBar = new TaskTitleBar(this, getLayoutInflater().inflate(layoutResID, null));
        super.setContentView(titleBar.getRoot());
    }

    public void setToolbarTitle(String title) {
        titleBar.setTitle(title);
    }

    public String getToolbarTitle() {
        return titleBar.getTitle();
    }

    /** Shows icon at the right of the title bar; a click on it runs onClick. */
    public void addCustomViewText(int icon, Function1<? super View, Unit> onClick) {
        titleBar.setRightIcon(icon, onClick);
    }
}
