package com.mellano.relaxed_job.been

/** The user's base info (/goodSelect/getBaseInfo); saved through /goodSelect/saveUserBaseInfo. */
class UseBaseInfoBeen {
    var head_img = ""
    var name = ""
    var sex = 1 // 1 男 2 女
    var birthday = "" // yyyy-MM-dd
    var height = ""
    var edu_status = 1 // 1 在读 2 毕业
    var max_edu = 1
    var email = ""
    var qq = ""
    var wx = ""
    var phone = ""
    var tjInfo: Any? = null // 推荐人
}
