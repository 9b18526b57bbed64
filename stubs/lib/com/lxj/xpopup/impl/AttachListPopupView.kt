// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.impl), which no registry here serves:
// a list of texts shown just under the builder's atView; a row click calls the OnSelectListener
// with its position and text and dismisses the popup.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener

class AttachListPopupView(context: Context) : BasePopupView(context) {
    var data: Array<String> = emptyArray()
    var iconIds: IntArray? = null
    var selectListener: OnSelectListener? = null

    override fun onCreate() {
        val pad = (12 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        data.forEachIndexed { i, text ->
            list.addView(TextView(context).apply {
                this.text = text
                setPadding(pad, pad, pad, pad)
                iconIds?.getOrNull(i)?.takeIf { it != 0 }?.let { setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
                setOnClickListener { dismiss(); selectListener?.onSelect(i, text) }
            })
        }
        addView(list)
    }
}
