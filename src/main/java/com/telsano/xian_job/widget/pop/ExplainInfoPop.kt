/*
 * A centered popup with a title, a text and a close button. setContent only stores the two
 * strings, and onCreate copies them into the views, so call setContent before the popup is
 * created; later calls do not reach the views.
 */
package com.telsano.xian_job.widget.pop

import android.app.Activity
import android.widget.TextView
import com.jz.qingsongjz.R
import com.lxj.xpopup.core.CenterPopupView

/** A notice with a title and a text. */
class ExplainInfoPop(activity: Activity) : CenterPopupView(activity) {
    private var title: String? = null
    private var content: String? = null

    override fun getImplLayoutId(): Int = R.layout.pop_explain_info

    fun setContent(title: String?, content: String?) {
        this.title = title
        this.content = content
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tvExplainTitle).text = title
        findViewById<TextView>(R.id.tvExplainContent).text = content
        findViewById<TextView>(R.id.butExplainClose).setOnClickListener { dismiss() }
    }
}
