package com.telsano.xian_job.model.json.shield_list

/** One page of blocked users. */
class ShieldDataBeen {
    var page: Page? = null

    class Page {
        var total: Int? = null
        var list: List<ShieldListBeen>? = null
    }
}
