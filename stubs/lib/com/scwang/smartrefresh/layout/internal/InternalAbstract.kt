// Stand-in for SmartRefreshLayout 1.x's InternalAbstract (com.scwang.smartrefresh.layout.internal),
// which no registry here serves: a RelativeLayout base for header and footer views.
package com.scwang.smartrefresh.layout.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.scwang.smartrefresh.layout.api.RefreshInternal

abstract class InternalAbstract @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RefreshInternal {
    override fun getView(): View = this
}
