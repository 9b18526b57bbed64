package com.telsano.xian_job.model

/** The reply envelope of a code request: code 1 means sent. */
class MessageCodeModel {
    var code: Int = 0
    var msg: String = ""
}
