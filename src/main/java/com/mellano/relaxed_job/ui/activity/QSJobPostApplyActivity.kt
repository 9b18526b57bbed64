package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.resource.Id
import app.ui.ApplyJobFragment
import com.mellano.relaxed_job.base.BaseJobXianVBActivity
import com.mellano.relaxed_job.databinding.ActivityPostApplyBinding
import ok.setClickListener

/**
 * 我的报名: one ApplyJobFragment per status tab, "ApplyTypeIndex" the status (0 = all).
 */
class QSJobPostApplyActivity : BaseJobXianVBActivity<ActivityPostApplyBinding>() {
    private val tabs = listOf("全部" to 0, "已报名" to 1, "已录用" to 2, "已结束" to 3)

    override fun preInit() {
        setStatusBarTransparent()
    }

    override fun initViews() {
        bindTitleViews()
        setTitle("我的报名")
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
        val fragment = ApplyJobFragment()
        fragment.arguments = Bundle().apply { putInt("ApplyTypeIndex", tabs[index].second) }
        // The list loads when its fragment is visible and resumed.
        fragment.userVisibleHint = true
        supportFragmentManager.beginTransaction().replace(Id.flContainer, fragment).commitAllowingStateLoss()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun handleIntent(intent: Intent) {
    }
}
