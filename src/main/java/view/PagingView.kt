package view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 分页的View通用接口
 */
interface PagingView<D, H : BaseViewHolder> : RefreshView {

    /**
     * 设置视图关联的[BaseQuickAdapter]
     */
    fun setAdapter(adapter: BaseQuickAdapter<D, H>)

    /**
     * 视图关联的[BaseQuickAdapter]
     */
    fun getAdapter(): BaseQuickAdapter<D, H>

    /**
     * 显示新数据
     */
    fun showData(list: List<D>?)
}
