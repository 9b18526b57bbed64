/*
 * Fills one picture cell per entry. isDelete decides whether the cell shows a loaded picture or
 * the add slot, and each bind sets all three views, so a recycled cell keeps nothing from before.
 */
package adapter

import android.view.View
import android.widget.ImageView
import app.resource.Id
import app.resource.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellano.relaxed_job.been.AddPicBeen

/** The feedback pictures: uploaded ones with their delete mark, and the add slot. */
class SuggestionAdapter : BaseQuickAdapter<AddPicBeen, BaseViewHolder>(LayoutRes.item_add_pic) {
    override fun convert(holder: BaseViewHolder, item: AddPicBeen) {
        val ivPic = holder.getView<ImageView>(Id.ivPic)
        if (item.isDelete) Glide.with(ivPic).load(item.picPath).into(ivPic) else ivPic.setImageResource(item.picDefault)
        // The delete mark needs both a picture and loadOnlyPic false, so a picture with
        // loadOnlyPic set shows no mark.
        holder.getView<View>(Id.ivDelete).visibility = if (item.isDelete && !item.loadOnlyPic) View.VISIBLE else View.GONE
        holder.getView<View>(Id.llChoicePic).visibility = if (item.isDelete) View.GONE else View.VISIBLE
    }
}
