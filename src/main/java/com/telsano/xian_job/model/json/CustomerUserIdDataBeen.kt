package com.telsano.xian_job.model.json

/** The platform's customer-service account. */
class CustomerUserIdDataBeen {
    var customerUserId: String? = null
}
