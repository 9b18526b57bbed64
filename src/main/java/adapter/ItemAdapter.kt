package adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/** The list fragments' name for a list adapter. */
typealias ItemAdapter<D, H> = BaseQuickAdapter<D, H>
