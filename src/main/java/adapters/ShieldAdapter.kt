/*
 * Fills one row per blocked user, writing only the name line.
 */
package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.telsano.xian_job.model.json.shield_list.ShieldListBeen

/** Blocked user rows with their unblock button (butCancelShield). */
class ShieldAdapter : BaseQuickAdapter<ShieldListBeen, BaseViewHolder>(R.layout.item_shield) {
    override fun convert(holder: BaseViewHolder, item: ShieldListBeen) {
        // A null nickname or id prints as empty, e.g. nickname null and id 7 gives "  ID:7".
        holder.setText(R.id.tvShieldName, "${item.nickName ?: ""}  ID:${item.blackUserId ?: ""}")
    }
}
