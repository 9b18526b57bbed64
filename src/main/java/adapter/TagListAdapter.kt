package adapter

import app.resource.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellano.relaxed_job.databinding.ItemJobTagBinding

/** A job's tags on its detail screen. */
class TagListAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutRes.item_job_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemJobTagBinding.bind(holder.itemView).tvJobTag.text = item
    }
}
