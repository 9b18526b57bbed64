/*
 * Fills one rank row per board entry, setting the texts first and then loading the head picture
 * through Glide.
 */
package app.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen.Award

/** The rows of an award board: rank, user, the value counted and the prize. */
class PromotionAwardAdapter : BaseQuickAdapter<Award, BaseViewHolder>(R.layout.item_award_rank) {
    override fun convert(holder: BaseViewHolder, item: Award) {
        // rank is turned into a string because an Int passed to setText would be taken as a string
        // resource id.
        holder.setText(R.id.tvAwardRank, item.rank.toString()).setText(R.id.tvAwardName, item.nickName)
            .setText(R.id.tvAwardValue, item.value).setText(R.id.tvAwardPrize, "${item.award}元")
        Glide.with(holder.itemView).load(item.headImgUrl).into(holder.getView(R.id.ivAwardHead))
    }
}
