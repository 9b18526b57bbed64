/*
 * Shows the about screen: a blank layout under the back toolbar titled 关于我们, with a plain
 * BasePresenter.
 */
package com.telsano.xian_job.activity

import base.BasePresenter
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackActivity

/** 关于我们: the settings screen's about target. */
class AboutActivity : BaseBackActivity<Any, BasePresenter<Any>>() {
    override fun createPresenter() = BasePresenter<Any>()

    override fun getLayoutId(): Int = R.layout.activity_task_blank

    override fun initViews() = setToolbarTitle("关于我们")
}
