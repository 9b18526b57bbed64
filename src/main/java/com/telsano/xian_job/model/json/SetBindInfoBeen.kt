package com.telsano.xian_job.model.json

import com.alibaba.fastjson.annotation.JSONField

/** Whether WeChat and Alipay are bound to the account. */
class SetBindInfoBeen {
    @JSONField(name = "isBindWx")
    var isBindWx: Boolean = false
    @JSONField(name = "isBindZfb")
    var isBindZfb: Boolean = false
}
