package com.mellano.relaxed_job.been

/** The wallet balance (/user/getUserAccount). */
class UserSingleAccountInfoJobDataBeen {
    var account = ""
}
