package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The paging views' name for a list adapter. */
typealias PagingAdapter<D, H> = BaseQuickAdapter<D, H>
