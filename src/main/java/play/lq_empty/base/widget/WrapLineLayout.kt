/*
 * A ViewGroup that flows its visible children in rows, like wrapped text. onMeasure and onLayout
 * walk the children with the same wrapping rule, so the rows they work out agree. Children with
 * visibility GONE take no space. The generate and check overrides make every child carry
 * MarginLayoutParams, which both passes cast to.
 */
package play.lq_empty.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/** Lays its children out left to right, starting a new line where the next one does not fit. */
class WrapLineLayout(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (child in children()) {
            // Each child is measured against the parent's own width spec, so one child can be as
            // wide as the whole layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // A child wraps only when it overflows and is not first on its row, so a child that is
            // too wide still sits alone on a row. Example: width 300 with no padding and three
            // children 120 wide each. The third would end at 360, so it starts row two at x 0.
            if (x + w > width - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            x += w
            lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        // The width is always the spec's size. The height is the sum of the row heights plus
        // padding, resolved against the height spec.
        setMeasuredDimension(width, resolveSize(y + lineHeight + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (child in children()) {
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            if (x + w > r - l - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.measuredWidth, y + lp.topMargin + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }

    private fun children() = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }

    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)
    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?) = MarginLayoutParams(p)
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is MarginLayoutParams
}
