// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl), which no registry here serves: a
// center popup with a title, a content text and cancel/confirm buttons, built in code.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView(context: Context) : CenterPopupView(context) {
    var title: CharSequence? = null
    var content: CharSequence? = null
    var confirmListener: OnConfirmListener? = null
    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var tvCancel: Button
    lateinit var tvConfirm: Button

    override fun onCreate() {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad / 2)
        }
        tvTitle = TextView(context).apply { text = title; textSize = 17f; gravity = Gravity.CENTER }
        tvContent = TextView(context).apply { text = content; setPadding(0, pad, 0, pad) }
        if (title.isNullOrEmpty()) tvTitle.visibility = GONE
        // Cancel only dismisses: there is no cancel listener here, while XPopup's asConfirm also
        // has a form that takes an OnCancelListener.
        tvCancel = Button(context).apply { text = "取消"; setOnClickListener { dismiss() } }
        tvConfirm = Button(context).apply {
            text = "确定"
            setOnClickListener { dismiss(); confirmListener?.onConfirm() }
        }
        val buttons = LinearLayout(context).apply { gravity = Gravity.END; addView(tvCancel); addView(tvConfirm) }
        box.addView(tvTitle)
        box.addView(tvContent)
        box.addView(buttons)
        addView(box)
    }
}
