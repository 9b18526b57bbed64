/*
 * Draws divider lines over a GridView's cells once the cells themselves are drawn.
 */
package play.lq_empty.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.GridView

/** A GridView that draws a thin line on the right and bottom edge of every cell. */
class LineGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs) {
    private val paint = Paint().apply { color = Color.parseColor("#E5E5E5"); strokeWidth = 1f }

    override fun dispatchDraw(canvas: Canvas) {
        // The cells are drawn first, so the lines land on top of them.
        super.dispatchDraw(canvas)
        for (i in 0 until childCount) {
            val cell = getChildAt(i)
            val right = cell.right.toFloat()
            val bottom = cell.bottom.toFloat()
            // Each child gets lines only on its right and bottom edges, so the grid's outer top
            // and left edges stay bare.
            canvas.drawLine(right, cell.top.toFloat(), right, bottom, paint)
            canvas.drawLine(cell.left.toFloat(), bottom, right, bottom, paint)
        }
    }
}
