package com.telsano.xian_job.model.json

/** A user found by id. */
class CheckUserIdExistBeen {
    var userId: String? = null
    var nickName: String? = null
    var headImgUrl: String? = null
}
