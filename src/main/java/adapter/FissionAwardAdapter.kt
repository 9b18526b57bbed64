package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.telsano.xian_job.model.json.FissionAwardDataBeen

/** Invite reward tiers; the button says what a tap does by status (0 invite, 1 claim, 2 claimed). */
class FissionAwardAdapter : BaseQuickAdapter<FissionAwardDataBeen, BaseViewHolder>(R.layout.item_fission_award) {
    override fun convert(holder: BaseViewHolder, item: FissionAwardDataBeen) {
        holder.setText(R.id.tvFissionTitle, item.title).setText(R.id.tvFissionAward, "${item.award}元")
            .setText(R.id.butReceiveAward, arrayOf("去邀请", "领取", "已领取").getOrElse(item.status) { "" })
            .setEnabled(R.id.butReceiveAward, item.status != 2)
    }
}
