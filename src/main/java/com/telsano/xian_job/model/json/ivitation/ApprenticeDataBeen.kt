package com.telsano.xian_job.model.json.ivitation

/** One page of promoted friends (apprentices). */
class ApprenticeDataBeen {
    var page: Page? = null

    class Page {
        var total: Int? = null
        var list: List<ApprenticeListBeen>? = null
    }
}
