// Stand-in for czy1121's LoadingLayout (ezy.ui.layout.LoadingLayout), which no registry here
// serves: a FrameLayout whose first child is the content; the loading, empty and error views are
// inflated from the given layouts when first shown, and exactly one of the four is visible. The
// empty/error layout's @id/empty_text or @id/error_text view gets the text set here (looked up by
// name, as the app's R is generated later).
package ezy.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class LoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    fun interface OnInflateListener {
        fun onInflate(inflated: View)
    }

    private val layouts = intArrayOf(0, 0, 0)
    private val views = arrayOfNulls<View>(3)
    private var shown = CONTENT
    private var emptyText: CharSequence? = null
    private var errorText: CharSequence? = null
    private var onEmptyInflate: OnInflateListener? = null

    fun setLoading(layoutId: Int): LoadingLayout = setLayout(LOADING, layoutId)
    fun setEmpty(layoutId: Int): LoadingLayout = setLayout(EMPTY, layoutId)
    fun setError(layoutId: Int): LoadingLayout = setLayout(ERROR, layoutId)

    fun setEmptyText(text: CharSequence?): LoadingLayout = apply { emptyText = text; fill(EMPTY) }
    fun setErrorText(text: CharSequence?): LoadingLayout = apply { errorText = text; fill(ERROR) }

    /** Called with the empty view once it is inflated (at once, if it already is). */
    fun setOnEmptyInflateListener(listener: OnInflateListener?): LoadingLayout = apply {
        onEmptyInflate = listener
        views[EMPTY]?.let { listener?.onInflate(it) }
    }

    fun showLoading() = show(LOADING)
    fun showEmpty() = show(EMPTY)
    fun showError() = show(ERROR)
    fun showContent() = show(CONTENT)

    private fun setLayout(state: Int, layoutId: Int): LoadingLayout = apply {
        if (layouts[state] == layoutId) return@apply
        layouts[state] = layoutId
        views[state]?.let { removeView(it) }
        views[state] = null
        if (shown == state) show(state)
    }

    private fun show(state: Int) {
        shown = state
        if (state != CONTENT && views[state] == null) inflateState(state)
        // The content is the child that is none of the state views (the first XML child).
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it !in views }?.visibility =
            if (state == CONTENT) VISIBLE else GONE
        views.forEachIndexed { i, v -> v?.visibility = if (i == state) VISIBLE else GONE }
    }

    private fun inflateState(state: Int) {
        val view = if (layouts[state] != 0) {
            LayoutInflater.from(context).inflate(layouts[state], this, false)
        } else {
            // No layout given: a plain centred text says which state this is.
            TextView(context).apply {
                gravity = Gravity.CENTER
                text = arrayOf("加载中...", "暂无数据", "加载失败")[state]
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
        }
        views[state] = view
        addView(view)
        fill(state)
        if (state == EMPTY) onEmptyInflate?.onInflate(view)
    }

    private fun fill(state: Int) {
        val view = views[state] ?: return
        val text = if (state == EMPTY) emptyText else if (state == ERROR) errorText else null
        val textView = if (layouts[state] == 0) view as TextView else find(view, if (state == ERROR) "error_text" else "empty_text")
        if (text != null) textView?.text = text
    }

    private fun <T : View> find(root: View, name: String): T? {
        val id = resources.getIdentifier(name, "id", context.packageName)
        return if (id == 0) null else root.findViewById(id)
    }

    private companion object {
        const val LOADING = 0
        const val EMPTY = 1
        const val ERROR = 2
        const val CONTENT = 3
    }
}
