/*
 * Fills one menu cell per entry, forcing the cell's width and loading its icon with Glide.
 */
package adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.mellano.relaxed_job.been.MenusNewABeen

/** The Home menu row: icon and name, each item [hsvWidth] pixels wide. */
class MenuAdapter(private val hsvWidth: Int) : BaseQuickAdapter<MenusNewABeen, BaseViewHolder>(R.layout.item_menus) {
    override fun convert(holder: BaseViewHolder, item: MenusNewABeen) {
        // Writing the params back, rather than only changing their width, makes the view lay out
        // again with hsvWidth on every bind, recycled cells included.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = hsvWidth }
        holder.setText(R.id.tvMsgTypeTitle, item.name)
        val icon = holder.getView<ImageView>(R.id.ivMstTypeIcon)
        Glide.with(icon).load(item.icon).into(icon)
    }
}
