/*
 * A pull-to-refresh header for SmartRefreshLayout that shows only a centered progress spinner.
 */
package play.lq_empty.base.widget

import android.content.Context
import android.widget.ProgressBar
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.internal.InternalAbstract

/** The lists' pull-down header: a spinner shown while the list refreshes. */
class LoadingRefreshHeader(context: Context) : InternalAbstract(context), RefreshHeader {
    init {
        // 10 dp of top and bottom padding, converted by screen density: at density 3 that is 30
        // px.
        val pad = (10 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            .apply { addRule(CENTER_HORIZONTAL) })
    }
}
