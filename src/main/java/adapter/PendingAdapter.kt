package adapter

import android.text.format.DateFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import deal.DealItem

/** Pending item rows: title, text, time. */
class PendingAdapter : BaseQuickAdapter<DealItem, BaseViewHolder>(R.layout.item_task_row) {
    /** Adds the item, or replaces the row of the same item when it is listed already. */
    fun addDealItem(item: DealItem) {
        val index = data.indexOfFirst { it.id == item.id }
        if (index >= 0) setData(index, item) else addData(item)
    }

    override fun convert(holder: BaseViewHolder, item: DealItem) {
        holder.setText(R.id.tvTaskRowTitle, item.title).setText(R.id.tvTaskRowContent, item.content).setText(R.id.tvTaskRowTime, DateFormat.format("yyyy-MM-dd HH:mm", item.createTime))
    }
}
