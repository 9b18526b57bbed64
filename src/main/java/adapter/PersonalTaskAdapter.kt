/*
 * Fills one home task row per task through BaseQuickAdapter, which calls convert for each row it
 * binds; no state is kept between rows.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.telsano.xian_job.model.json.task_list.TaskListBeen

/** A user's published tasks, in the home task row. */
class PersonalTaskAdapter : BaseQuickAdapter<TaskListBeen, BaseViewHolder>(R.layout.item_home_task) {
    override fun convert(holder: BaseViewHolder, item: TaskListBeen) {
        // An award of 5 shows as "+5元".
        holder.setText(R.id.tvTaskTitle, item.title).setText(R.id.tvTaskAward, "+${item.award}元")
            .setText(R.id.tvTaskType, item.taskTypeName).setText(R.id.tvTaskRemain, "剩余${item.remainCount}")
    }
}
