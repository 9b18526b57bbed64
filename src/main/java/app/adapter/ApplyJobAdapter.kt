/*
 * Fills one row per application; the status code becomes a fixed label.
 */
package app.adapter

import app.resource.Id
import app.resource.LayoutRes
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellano.relaxed_job.been.ApplyJobBeen

/**
 * My applications: title, apply time and status; cancel, contact and report are child clicks.
 */
class ApplyJobAdapter : BaseQuickAdapter<ApplyJobBeen, BaseViewHolder>(LayoutRes.item_post_apply) {
    override fun convert(holder: BaseViewHolder, item: ApplyJobBeen) {
        holder.setText(Id.tvTitle, item.title)
        holder.setText(Id.tvApplyTime, "报名时间：" + DateUtils.formatMinute(item.create_date))
        // Status 1 means applied, 2 hired and 3 ended. Any other code clears the label, so a
        // recycled row never keeps an old one.
        holder.setText(Id.tvJobStatus, when (item.status) { 1 -> "已报名"; 2 -> "已录用"; 3 -> "已结束"; else -> "" })
    }
}
