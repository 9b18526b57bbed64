/*
 * A centered popup listing pop tasks under their total. setData stores the list and the total;
 * onCreate then writes the total line, adds one text row per task and makes the button dismiss the
 * popup. So setData must come before creation. Each time the popup is shown, the current time is
 * recorded.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.util.MmkvHolder
import com.jz.qingsongjz.R
import com.lxj.xpopup.core.CenterPopupView
import com.telsano.xian_job.model.json.IndexPopTasksListBeen

/** "立赚" popup: the pop tasks and their total; shown once a day (MMKV ShowNowEarnPop, seconds). */
class NowEarnPop(context: Context) : CenterPopupView(context) {
    private var tasks: List<IndexPopTasksListBeen> = emptyList()
    private var totalAccount = ""

    override fun getImplLayoutId(): Int = R.layout.pop_now_earn

    fun setData(list: MutableList<IndexPopTasksListBeen>, totalAccount: String) {
        tasks = list
        this.totalAccount = totalAccount
    }

    override fun onCreate() {
        // For a total of "3.5", this line reads 立赚3.5元.
        findViewById<TextView>(R.id.tvNowEarnTotal).text = "立赚${totalAccount}元"
        val rows = findViewById<LinearLayout>(R.id.llNowEarnTasks)
        // A row is appended per task; a task titled A with award 2 shows as "A  +2元". An empty
        // list adds no rows.
        tasks.forEach { rows.addView(TextView(context).apply { text = "${it.title}  +${it.award}元" }) }
        findViewById<TextView>(R.id.butNowEarn).setOnClickListener { dismiss() }
    }

    override fun onShow() {
        // Stored as a string of whole seconds, so 12345678 ms becomes "12345"; readers must parse
        // it back into a number.
        MmkvHolder.getKv().encode("ShowNowEarnPop", (System.currentTimeMillis() / 1000).toString())
    }
}
