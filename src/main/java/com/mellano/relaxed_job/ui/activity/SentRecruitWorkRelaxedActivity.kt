package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.resource.Id
import app.ui.PreferredJobFragment
import com.mellano.relaxed_job.base.BaseJobXianVBActivity
import com.mellano.relaxed_job.databinding.ActivitySentRecruitBinding
import ok.setClickListener

/**
 * 我的发布: one PreferredJobFragment per review status, "ApplyTypeIndex" the status ("-10" = all).
 */
class SentRecruitWorkRelaxedActivity : BaseJobXianVBActivity<ActivitySentRecruitBinding>() {
    private val tabs = listOf("全部" to "-10", "审核中" to "0", "已上线" to "1", "未通过" to "-1")

    override fun preInit() {
        setStatusBarTransparent()
    }

    override fun initViews() {
        bindTitleViews()
        setTitle("我的发布")
        binding?.llTabs?.let { row ->
            tabs.forEachIndexed { index, tab ->
                row.addView(TextView(this).apply {
                    text = tab.first
                    gravity = Gravity.CENTER
                    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    setClickListener { showTab(index) }
                })
            }
        }
        showTab(0)
    }

    private fun showTab(index: Int) {
        binding?.llTabs?.let { row ->
            for (i in 0 until row.childCount) (row.getChildAt(i) as TextView).setTextColor(Color.parseColor(if (i == index) "#FECB00" else "#5D5D5D"))
        }
        val fragment = PreferredJobFragment()
        fragment.arguments = Bundle().apply { putString("ApplyTypeIndex", tabs[index].second) }
        // The list loads when its fragment is visible and resumed.
        fragment.userVisibleHint = true
        supportFragmentManager.beginTransaction().replace(Id.flContainer, fragment).commitAllowingStateLoss()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun handleIntent(intent: Intent) {
    }
}
