/*
 * Shows the user's applications in four status tabs through showStatusTabs. Each tab click builds
 * a new ApplyJobFragment whose integer ApplyTypeIndex argument is that tab's status.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.os.Bundle
import app.ui.ApplyJobFragment
import com.mellano.relaxed_job.base.BaseJobXianVBActivity
import com.mellano.relaxed_job.databinding.ActivityPostApplyBinding

/**
 * 我的报名: one ApplyJobFragment per status tab, "ApplyTypeIndex" the status (0 = all).
 */
class QSJobPostApplyActivity : BaseJobXianVBActivity<ActivityPostApplyBinding>() {
    /**
     * Each entry pairs a tab title with the status sent to its fragment; the list index is the tab
     * index, e.g. tab 2 "已录用" sends 2.
     */
    private val tabs = listOf("全部" to 0, "已报名" to 1, "已录用" to 2, "已结束" to 3)

    override fun preInit() {
        setStatusBarTransparent()
    }

    override fun initViews() {
        bindTitleViews()
        setTitle("我的报名")
        // A fresh fragment is built on every tab click, so the lists do not keep state between
        // switches.
        showStatusTabs(binding?.llTabs, tabs.map { it.first }) { index ->
            ApplyJobFragment().apply { arguments = Bundle().apply { putInt("ApplyTypeIndex", tabs[index].second) } }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun handleIntent(intent: Intent) {
    }
}
