/*
 * Builds the activity_task_back frame around the content view of a screen and exposes its title
 * text and right icon. The content fills flTaskBackContent, and a click on the back view goes to
 * the back handling of the activity.
 */
package com.telsano.xian_job.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jz.qingsongjz.R

/** The title bar the task module's back screens put above their content: back, title, right icon. */
class TaskTitleBar(activity: Activity, content: View) {
    /**
     * Inflated without a parent; the caller sets root as its content view.
     */
    val root: View = activity.layoutInflater.inflate(R.layout.activity_task_back, null)
    private val titleView: TextView = root.findViewById(R.id.tvTaskBackTitle)
    private val rightView: ImageView = root.findViewById(R.id.ivTaskBackRight)

    init {
        root.findViewById<ViewGroup>(R.id.flTaskBackContent).addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        root.findViewById<View>(R.id.tvTaskBack).setOnClickListener { activity.onBackPressed() }
    }

    var title: String
        get() = titleView.text.toString()
        set(value) { titleView.text = value }

    /**
     * A later call replaces both the icon and the click action.
     */
    fun setRightIcon(icon: Int, onClick: (View) -> Unit) {
        rightView.setImageResource(icon)
        rightView.visibility = View.VISIBLE
        rightView.setOnClickListener(onClick)
    }
}
