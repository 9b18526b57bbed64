/*
 * Fills one row per published job and puts its review state on the button as text.
 */
package app.adapter

import app.resource.Id
import app.resource.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellano.relaxed_job.been.PubJobEdABeen

/**
 * My published jobs: title, company and the review status on the button.
 */
class PublishJobAdapter : BaseQuickAdapter<PubJobEdABeen, BaseViewHolder>(LayoutRes.item_sent_recruit) {
    override fun convert(holder: BaseViewHolder, item: PubJobEdABeen) {
        holder.setText(Id.tvJobTitle, item.title)
        holder.setText(Id.tvGsName, item.company_name)
        // Status 0 reads as under review and 1 as online; any other value, unknown ones included,
        // reads as rejected.
        holder.setText(Id.butSignUp, when (item.status) { 0 -> "审核中"; 1 -> "已上线"; else -> "未通过" })
    }
}
