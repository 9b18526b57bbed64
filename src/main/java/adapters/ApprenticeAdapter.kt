/*
 * Fills the shared task-row layout with one promoted friend per row. The title slot takes the
 * nickname, and the content slot takes the id and revenue.
 */
package adapters

import android.text.format.DateFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeListBeen

/** Promoted friend rows: name, id and revenue, join time. */
class ApprenticeAdapter : BaseQuickAdapter<ApprenticeListBeen, BaseViewHolder>(R.layout.item_task_row) {
    override fun convert(holder: BaseViewHolder, item: ApprenticeListBeen) {
        holder.setText(R.id.tvTaskRowTitle, item.nickName).setText(R.id.tvTaskRowTime, DateFormat.format("yyyy-MM-dd HH:mm", item.createTime))
            .setText(R.id.tvTaskRowContent, "ID:${item.userId}  收益${item.totalRevenue ?: "0"}元")
    }
}
