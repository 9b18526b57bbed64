/*
 * Binds each daily-task record to one list row: it shows the row's position counted from 1, the
 * reward amount and the title, fills a progress bar with finished against required counts, and
 * styles the action button by the record's status. Null counts and a null status are read as 0, so
 * a record with no data shows 0/0 and the first button style.
 */
package app.adapter

import android.graphics.Color
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.telsano.xian_job.model.json.every_day_task.EveryDayTaskDataStepBeen

class EveryDayTaskAdapter(res: Int = R.layout.item_evey_day_task) :
    BaseQuickAdapter<EveryDayTaskDataStepBeen, BaseViewHolder>(res) {
    override fun convert(helper: BaseViewHolder, item: EveryDayTaskDataStepBeen) {
        // adapterPosition counts from 0, so the first row shows "1".
        helper.setText(R.id.tvEveryDayNumID, "${helper.adapterPosition + 1}")
        helper.setText(R.id.tvNewbieTaskNum, "${item.awardAccount}")
        helper.setText(R.id.tvNewbieTaskTitle, "${item.title}")
        helper.getView<ProgressBar>(R.id.progress_bar_healthy).max = item.requireCount ?: 0
        helper.getView<ProgressBar>(R.id.progress_bar_healthy).progress = item.finishCount ?: 0
        helper.setText(R.id.tvEveryDayOneNum, "${item.finishCount ?: 0}/${item.requireCount ?: 0}")
        val button = helper.getView<TextView>(R.id.butEveryDayTask)
        // Statuses 0 ("去完成") and 1 ("待领取") leave the button clickable, and status 2 ("已完成")
        // disables it. Any other value matches no branch, so no property of the button is set.
        when (item.status ?: 0) {
            0 -> {
                button.setBackgroundResource(R.drawable.shape_text_red_25)
                button.text = "去完成"
                button.isEnabled = true
                button.setTextColor(Color.parseColor("#604E02"))
            }
            1 -> {
                button.setBackgroundResource(R.drawable.shape_text_fb4954_25)
                button.text = "待领取"
                button.isEnabled = true
                button.setTextColor(Color.parseColor("#ffffff"))
            }
            2 -> {
                button.setBackgroundResource(R.drawable.shape_text_f4_25)
                button.text = "已完成"
                button.isEnabled = false
                button.setTextColor(Color.parseColor("#604E02"))
            }
        }
    }
}
