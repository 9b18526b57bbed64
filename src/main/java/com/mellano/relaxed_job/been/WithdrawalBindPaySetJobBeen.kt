package com.mellano.relaxed_job.been

/** Real-name and payee binding state that decides where a withdrawal goes (/user/getBindPaySet). */
class WithdrawalBindPaySetJobBeen {
    var isRealName = false
    var isBind = false
    var sfz = ""
    var name = ""
    var bindWxNickName = ""
    var alipayNum = ""
    var remainCount = 0
    var headImgUrl = ""
}
