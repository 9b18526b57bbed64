/*
 * Shows the user's published jobs in four review-status tabs through showStatusTabs. Each tab
 * click builds a new PreferredJobFragment with that tab's status as a string ApplyTypeIndex
 * argument.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.os.Bundle
import app.ui.PreferredJobFragment
import com.mellano.relaxed_job.base.BaseJobXianVBActivity
import com.mellano.relaxed_job.databinding.ActivitySentRecruitBinding

/**
 * 我的发布: one PreferredJobFragment per review status, "ApplyTypeIndex" the status ("-10" = all).
 */
class SentRecruitWorkRelaxedActivity : BaseJobXianVBActivity<ActivitySentRecruitBinding>() {
    /**
     * The statuses here are strings: "-10" selects all, "0" under review, "1" online and "-1"
     * rejected.
     */
    private val tabs = listOf("全部" to "-10", "审核中" to "0", "已上线" to "1", "未通过" to "-1")

    override fun preInit() {
        setStatusBarTransparent()
    }

    override fun initViews() {
        bindTitleViews()
        setTitle("我的发布")
        showStatusTabs(binding?.llTabs, tabs.map { it.first }) { index ->
            PreferredJobFragment().apply { arguments = Bundle().apply { putString("ApplyTypeIndex", tabs[index].second) } }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun handleIntent(intent: Intent) {
    }
}
