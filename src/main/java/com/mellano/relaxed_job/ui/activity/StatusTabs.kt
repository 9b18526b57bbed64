package com.mellano.relaxed_job.ui.activity

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.resource.Id
import ok.setClickListener

/**
 * Fills [row] with one tab per title and shows the first; a tab's click colours it and puts
 * [fragmentFor] its index into the container.
 */
internal fun AppCompatActivity.showStatusTabs(row: LinearLayout?, titles: List<String>, fragmentFor: (Int) -> Fragment) {
    fun select(index: Int) {
        row?.let {
            for (i in 0 until it.childCount) (it.getChildAt(i) as TextView).setTextColor(Color.parseColor(if (i == index) "#FECB00" else "#5D5D5D"))
        }
        val fragment = fragmentFor(index)
        // The list loads when its fragment is visible and resumed.
        fragment.userVisibleHint = true
        supportFragmentManager.beginTransaction().replace(Id.flContainer, fragment).commitAllowingStateLoss()
    }
    titles.forEachIndexed { index, title ->
        row?.addView(TextView(this).apply {
            text = title
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            setClickListener { select(index) }
        })
    }
    select(0)
}
