/*
 * Fills one Home tag cell per tag, styled by its choice flag, which the adapter only reads; a
 * changed flag shows once the row is bound again.
 */
package adapters

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.mellano.relaxed_job.been.TagsNewABeen

/** The Home tag row; the chosen tag is filled in the brand colour. */
class TagListAdapter : BaseQuickAdapter<TagsNewABeen, BaseViewHolder>(R.layout.item_work_tag) {
    override fun convert(holder: BaseViewHolder, item: TagsNewABeen) {
        holder.getView<TextView>(R.id.tvJobTag).run {
            text = item.name
            // Each bind sets both styles, so a recycled cell keeps no old look.
            setBackgroundResource(if (item.choice) R.drawable.shape_bg_fecb00_5 else R.drawable.shape_stoker_c4c4c4_5)
            setTextColor(Color.parseColor(if (item.choice) "#434343" else "#5D5D5D"))
        }
    }
}
