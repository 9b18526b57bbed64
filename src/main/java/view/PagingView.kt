package view

import adapters.PagingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 分页的View通用接口
 */
interface PagingView<D, H : BaseViewHolder> : RefreshView {

    /**
     * 设置视图关联的[PagingAdapter]
     */
    fun setAdapter(adapter: PagingAdapter<D, H>)

    /**
     * 视图关联的[PagingAdapter]
     */
    fun getAdapter(): PagingAdapter<D, H>

    /**
     * 显示新数据
     */
    fun showData(list: List<D>?)
}
