package adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/** The list activities' name for a list adapter. */
typealias QuickAdapter<D, H> = BaseQuickAdapter<D, H>
