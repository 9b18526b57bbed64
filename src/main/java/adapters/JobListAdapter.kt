/*
 * Fills one job row per job: the fixed texts are set directly, then two tag slots are filled from
 * the job's tag list.
 */
package adapters

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.mellano.relaxed_job.been.JobPageDataBeen

/** The job rows of the Home, favourites and detail lists: title, pay, first two tags, company, contact. */
class JobListAdapter : BaseQuickAdapter<JobPageDataBeen, BaseViewHolder>(R.layout.item_preferred_task) {
    override fun convert(holder: BaseViewHolder, item: JobPageDataBeen) {
        holder.setText(R.id.tvJobTitle, item.title).setText(R.id.tvJobPrice, item.price).setText(R.id.tvJobUnit, item.unit)
            .setText(R.id.tvCompanyName, item.company_name).setText(R.id.tvJobConcatName, item.concat_name)
        // Slot i shows tagList[i] when it exists and is hidden otherwise. With one tag the second
        // slot is gone, and tags past the second are never shown.
        listOf(R.id.tvJobTag1, R.id.tvJobTag2).forEachIndexed { i, id ->
            holder.setText(id, item.tagList.getOrNull(i)).getView<View>(id).visibility =
                if (i < item.tagList.size) View.VISIBLE else View.GONE
        }
    }
}
