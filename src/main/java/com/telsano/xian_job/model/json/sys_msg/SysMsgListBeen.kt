package com.telsano.xian_job.model.json.sys_msg

/** A system announcement row. */
class SysMsgListBeen {
    var id: Int = 0
    var title: String? = null
    var content: String? = null
    var createTime: Long = 0
}
