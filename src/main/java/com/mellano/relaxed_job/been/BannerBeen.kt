/*
 * Mutable banner entry whose integer codes default to 0 and whose text fields, including image key
 * and url, default to empty.
 */
package com.mellano.relaxed_job.been

class BannerBeen {
    var appType = 0
    var id = 0
    var jumpType = 0  // 跳转类型
    var sort = 0
    var status = 0
    var type = 0
    var name = ""
    var icon = ""
    var bannerImgKey = ""
    var desc = ""
    var url = ""
}
