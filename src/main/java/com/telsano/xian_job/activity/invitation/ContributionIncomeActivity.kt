/*
 * A back screen titled 贡献收益 over a blank task layout that reads the starter's PageType extra into
 * pageType.
 */
package com.telsano.xian_job.activity.invitation

import base.BasePresenter
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackActivity

/** 贡献收益: the promotion data screen's record target (extra PageType). */
class ContributionIncomeActivity : BaseBackActivity<Any, BasePresenter<Any>>() {
    var pageType = 1

    override fun createPresenter() = BasePresenter<Any>()

    override fun getLayoutId(): Int = R.layout.activity_task_blank

    override fun initViews() {
        // PageType falls back to 1 when the starter passes none.
        pageType = intent.getIntExtra("PageType", 1)
        setToolbarTitle("贡献收益")
    }
}
