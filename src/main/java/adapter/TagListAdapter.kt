/*
 * Puts each tag string into one tag cell; the adapter holds no state, so a row depends only on its
 * string.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R

/** A job's tags on its detail screen. */
class TagListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_job_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvJobTag, item)
    }
}
