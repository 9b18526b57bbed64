/*
 * Fills the shared task-row layout with one platform notice per row, in the same slots the system
 * message rows use; the adapter keeps no state.
 */
package app.adapter

import android.text.format.DateFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.telsano.xian_job.model.json.platform_notice.PlatformNoticeBeen

/** Platform notice rows: title, text, time. */
class PlatformNoticeAdapter : BaseQuickAdapter<PlatformNoticeBeen, BaseViewHolder>(R.layout.item_task_row) {
    override fun convert(holder: BaseViewHolder, item: PlatformNoticeBeen) {
        // The time shows as year-month-day and 24-hour hour:minute in the device's time zone.
        holder.setText(R.id.tvTaskRowTitle, item.title).setText(R.id.tvTaskRowContent, item.content).setText(R.id.tvTaskRowTime, DateFormat.format("yyyy-MM-dd HH:mm", item.createTime))
    }
}
