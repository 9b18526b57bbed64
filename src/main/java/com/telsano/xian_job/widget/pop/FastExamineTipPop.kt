package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import app.util.MmkvHolder
import com.jz.qingsongjz.R
import com.lxj.xpopup.core.CenterPopupView

/** Explains fast-examine tasks; unless [showAgain], "知道了" keeps it from showing again (MMKV FastExamineTipPop). */
class FastExamineTipPop(context: Context, private val showAgain: Boolean) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_fast_examine_tip

    override fun onCreate() {
        findViewById<TextView>(R.id.butFastExamineKnow).setOnClickListener {
            if (!showAgain) MmkvHolder.getKv().encode("FastExamineTipPop", true)
            dismiss()
        }
    }
}
