package com.telsano.xian_job.activity.use

import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackActivity
import presenter.DefaultPresenter

/** 新手专区: the screen the hall opens; its own feature is not part of this app. */
class NoviceZoneActivity : BaseBackActivity<Any, DefaultPresenter>() {
    override fun getLayoutId(): Int = R.layout.activity_task_landing

    override fun createPresenter() = DefaultPresenter()

    override fun initViews() = setToolbarTitle("新手专区")
}
