package com.telsano.xian_job.model.json.platform_notice

/** One page of platform notices: the whole count and this page's rows. */
class PlatformNoticePageBeen {
    var total: Int? = null
    var list: MutableList<PlatformNoticeBeen>? = null
}

/** A platform notice row. */
class PlatformNoticeBeen {
    var id: Int = 0
    var title: String? = null
    var content: String? = null
    var createTime: Long = 0
}
