package adapters

import android.view.View
import app.resource.Id
import app.resource.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellano.relaxed_job.been.JobPageDataBeen

/** The job rows of the Home, favourites and detail lists: title, pay, first two tags, company, contact. */
class JobListAdapter : BaseQuickAdapter<JobPageDataBeen, BaseViewHolder>(LayoutRes.item_preferred_task) {
    override fun convert(holder: BaseViewHolder, item: JobPageDataBeen) {
        holder.setText(Id.tvJobTitle, item.title).setText(Id.tvJobPrice, item.price).setText(Id.tvJobUnit, item.unit)
            .setText(Id.tvCompanyName, item.company_name).setText(Id.tvJobConcatName, item.concat_name)
        listOf(Id.tvJobTag1, Id.tvJobTag2).forEachIndexed { i, id ->
            holder.setText(id, item.tagList.getOrNull(i)).getView<View>(id).visibility =
                if (i < item.tagList.size) View.VISIBLE else View.GONE
        }
    }
}
