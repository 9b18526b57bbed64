// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (com.scwang.smartrefresh.layout.header),
// which no registry here serves: a header that says it is refreshing, then whether it finished.
package com.scwang.smartrefresh.layout.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.internal.InternalAbstract

class ClassicsHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InternalAbstract(context, attrs), RefreshHeader {
    val titleText = TextView(context).apply { gravity = Gravity.CENTER; text = "下拉可以刷新" }

    init {
        val pad = (14 * resources.displayMetrics.density).toInt()
        titleText.setPadding(0, pad, 0, pad)
        addView(titleText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAccentColor(color: Int): ClassicsHeader = apply { titleText.setTextColor(color) }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        titleText.text = "正在刷新..."
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        titleText.text = if (success) "刷新完成" else "刷新失败"
        // Gives 0, so the layout closes at once; the library's ClassicsHeader returns its finish
        // duration, 500 ms by default.
        return 0
    }
}
