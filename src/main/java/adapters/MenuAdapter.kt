package adapters

import app.resource.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellano.relaxed_job.been.MenusNewABeen
import com.mellano.relaxed_job.databinding.ItemMenusBinding

/** The Home menu row: icon and name, each item [hsvWidth] pixels wide. */
class MenuAdapter(private val hsvWidth: Int) : BaseQuickAdapter<MenusNewABeen, BaseViewHolder>(LayoutRes.item_menus) {
    override fun convert(holder: BaseViewHolder, item: MenusNewABeen) {
        ItemMenusBinding.bind(holder.itemView).run {
            llMsgTypeItem.layoutParams = llMsgTypeItem.layoutParams.apply { width = hsvWidth }
            tvMsgTypeTitle.text = item.name
            Glide.with(ivMstTypeIcon).load(item.icon).into(ivMstTypeIcon)
        }
    }
}
