// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
// registry here serves: a vertical layout of header, content and footer. A pull down on content
// that is at its top (or autoRefresh()) calls the refresh listener and shows the header; a pull up
// at its bottom (or autoLoadMore()) calls the load-more listener and shows the footer; the finish*
// calls end those states, now or after the given delay.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), RefreshLayout {
    private var header: RefreshHeader? = null
    private var footer: RefreshFooter? = null
    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var enableRefresh = true
    private var enableLoadMore = true
    private var noMoreData = false
    private var refreshing = false
    private var loading = false
    private var downY = 0f
    private val handler = Handler(Looper.getMainLooper())
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private val pullDistance = 48 * resources.displayMetrics.density

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RefreshHeader) header = child else if (child is RefreshFooter) footer = child
        }
        arrange()
    }

    /** Header first, footer last, each as tall as it needs; the content takes the rest. */
    private fun arrange() {
        val h = header?.view
        val f = footer?.view
        h?.let { (it.parent as? ViewGroup)?.removeView(it); addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        f?.let { (it.parent as? ViewGroup)?.removeView(it); addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== h && child !== f) child.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
        }
        updateViews()
    }

    private fun updateViews() {
        header?.view?.visibility = if (refreshing) VISIBLE else GONE
        footer?.view?.visibility = if (loading || (noMoreData && enableLoadMore)) VISIBLE else GONE
    }

    private fun content(): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it !== header?.view && it !== footer?.view }

    private fun later(delayed: Int, block: () -> Unit) {
        if (delayed <= 0) block() else handler.postDelayed(block, delayed.toLong())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downY = ev.y
        if (ev.actionMasked != MotionEvent.ACTION_MOVE) return false
        val dy = ev.y - downY
        val c = content()
        return (dy > slop && enableRefresh && c?.canScrollVertically(-1) != true) ||
            (dy < -slop && enableLoadMore && c?.canScrollVertically(1) != true)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            val dy = ev.y - downY
            if (dy > pullDistance) autoRefresh() else if (dy < -pullDistance) autoLoadMore()
        }
        return true
    }

    override fun setRefreshHeader(header: RefreshHeader): RefreshLayout = apply {
        this.header?.view?.let { removeView(it) }
        this.header = header
        arrange()
    }

    override fun setRefreshFooter(footer: RefreshFooter): RefreshLayout = apply {
        this.footer?.view?.let { removeView(it) }
        this.footer = footer
        arrange()
    }

    override fun setEnableRefresh(enabled: Boolean): RefreshLayout = apply { enableRefresh = enabled }
    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout = apply { enableLoadMore = enabled; updateViews() }
    override fun setOnRefreshListener(listener: OnRefreshListener?): RefreshLayout = apply { refreshListener = listener }
    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?): RefreshLayout = apply { loadMoreListener = listener }

    override fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?): RefreshLayout = apply {
        refreshListener = listener
        loadMoreListener = listener
    }

    override fun autoRefresh(): Boolean {
        if (!enableRefresh || refreshing || loading) return false
        refreshing = true
        updateViews()
        header?.onStartAnimator(this, header?.view?.height ?: 0, 0)
        // Without a listener, the refresh ends at once here, whereas SmartRefreshLayout closes it
        // by itself only after a delay.
        refreshListener?.onRefresh(this) ?: finishRefresh()
        return true
    }

    override fun autoLoadMore(): Boolean {
        if (!enableLoadMore || noMoreData || refreshing || loading) return false
        loading = true
        updateViews()
        footer?.onStartAnimator(this, footer?.view?.height ?: 0, 0)
        loadMoreListener?.onLoadMore(this) ?: finishLoadMore()
        return true
    }

    override fun isRefreshing(): Boolean = refreshing
    override fun isLoading(): Boolean = loading

    /** Ends a refresh; a refresh starts the list over, so no-more-data is cleared. */
    private fun endRefresh(delayed: Int, success: Boolean): RefreshLayout = apply {
        later(delayed) {
            if (refreshing) {
                refreshing = false
                // The value onFinish returns is ignored and the header is hidden at once, where
                // SmartRefreshLayout keeps the finished header showing for that many milliseconds.
                header?.onFinish(this, success)
            }
            setNoMoreData(false)
        }
    }

    private fun endLoadMore(delayed: Int, success: Boolean, noMore: Boolean): RefreshLayout = apply {
        later(delayed) {
            if (loading) {
                loading = false
                // The footer's onFinish delay is likewise ignored here, so the footer's finished
                // state does not stay on screen as it would in SmartRefreshLayout.
                footer?.onFinish(this, success)
            }
            if (noMore) setNoMoreData(true) else updateViews()
        }
    }

    override fun finishRefresh(): RefreshLayout = endRefresh(0, true)
    override fun finishRefresh(delayed: Int): RefreshLayout = endRefresh(delayed, true)
    override fun finishRefresh(success: Boolean): RefreshLayout = endRefresh(0, success)
    override fun finishLoadMore(): RefreshLayout = endLoadMore(0, true, false)
    override fun finishLoadMore(delayed: Int): RefreshLayout = endLoadMore(delayed, true, false)
    override fun finishLoadMore(delayed: Int, success: Boolean, noMoreData: Boolean): RefreshLayout =
        endLoadMore(delayed, success, noMoreData)
    override fun finishLoadMoreWithNoMoreData(): RefreshLayout = endLoadMore(0, true, true)

    override fun setNoMoreData(noMoreData: Boolean): RefreshLayout = apply {
        this.noMoreData = noMoreData
        footer?.setNoMoreData(noMoreData)
        updateViews()
    }
}
