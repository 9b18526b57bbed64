package adapters

import android.view.View
import app.resource.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellano.relaxed_job.been.JobPageDataBeen
import com.mellano.relaxed_job.databinding.ItemPreferredTaskBinding

/** The job rows of the Home, favourites and detail lists: title, pay, first two tags, company, contact. */
class JobListAdapter : BaseQuickAdapter<JobPageDataBeen, BaseViewHolder>(LayoutRes.item_preferred_task) {
    override fun convert(holder: BaseViewHolder, item: JobPageDataBeen) {
        ItemPreferredTaskBinding.bind(holder.itemView).run {
            tvJobTitle.text = item.title
            tvJobPrice.text = item.price
            tvJobUnit.text = item.unit
            tvCompanyName.text = item.company_name
            tvJobConcatName.text = item.concat_name
            listOf(tvJobTag1, tvJobTag2).forEachIndexed { i, tv ->
                tv.text = item.tagList.getOrNull(i)
                tv.visibility = if (i < item.tagList.size) View.VISIBLE else View.GONE
            }
        }
    }
}
