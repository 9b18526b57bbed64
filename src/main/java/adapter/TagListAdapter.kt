package adapter

import app.resource.Id
import app.resource.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A job's tags on its detail screen. */
class TagListAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutRes.item_job_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(Id.tvJobTag, item)
    }
}
