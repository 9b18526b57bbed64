package com.telsano.xian_job.model.been

/** Promotion figures: friends won today and in total at both levels, income and people counts. */
class GetSpreadDataBeen {
    var todayFirstCount: Int = 0
    var todaySecondCount: Int = 0
    var totalFirstCount: Int = 0
    var totalSecondCount: Int = 0
    var todaySpreadAccount: String? = null
    var todayTotalCount: Int = 0
    var totalSpreadAccount: String? = null
    var totalCount: Int = 0
}
