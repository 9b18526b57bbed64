/*
 * Gives each list row after the first a top offset of 10dp, so there is a gap between rows but
 * none above the first.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DisplayUtils

/** Leaves 10dp between list rows. */
class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = DisplayUtils.dp2px(context, 10f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset, and so does a view that no longer has an adapter position
        // (-1).
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
