package com.telsano.xian_job.model.json.ivitation

/** A promoted friend: who, when they joined and what they brought in. */
class ApprenticeListBeen {
    var userId: String? = null
    var nickName: String? = null
    var totalRevenue: String? = null
    var createTime: Long = 0
}
