// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (com.scwang.smartrefresh.layout.footer),
// which no registry here serves: a footer that says it is loading, or that there is no more data.
package com.scwang.smartrefresh.layout.footer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.internal.InternalAbstract

class ClassicsFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InternalAbstract(context, attrs), RefreshFooter {
    val titleText = TextView(context).apply { gravity = Gravity.CENTER; text = "上拉加载更多" }
    var isNoMoreData = false
        private set

    init {
        val pad = (14 * resources.displayMetrics.density).toInt()
        titleText.setPadding(0, pad, 0, pad)
        addView(titleText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        isNoMoreData = noMoreData
        titleText.text = if (noMoreData) "没有更多数据了" else "上拉加载更多"
        return true
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if (!isNoMoreData) titleText.text = "正在加载..."
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // On success this shows the pull prompt again and asks for no delay, whereas
        // ClassicsFooter shows a finished text for a short while.
        if (!isNoMoreData) titleText.text = if (success) "上拉加载更多" else "加载失败"
        return 0
    }
}
