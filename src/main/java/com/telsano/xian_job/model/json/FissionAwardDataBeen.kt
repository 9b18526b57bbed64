package com.telsano.xian_job.model.json

/** One invite tier; status 0 not reached, 1 claimable, 2 received. */
class FissionAwardDataBeen {
    var index = 0
    var title = ""
    var needCount = 0
    var award = ""
    var status = 0
}
