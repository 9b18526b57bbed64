package play.lq_empty.base.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical layout manager of the lists inside a SmartRefreshLayout.
 */
open class RefreshLinearLayoutManager(context: Context) : LinearLayoutManager(context)
