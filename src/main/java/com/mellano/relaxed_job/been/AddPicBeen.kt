/*
 * Mutable state for one picture slot, starting on the add-picture drawable with an empty path and
 * key.
 */
package com.mellano.relaxed_job.been

import com.mellano.relaxed_job.R

/**
 * 添加图片
 ********/
class AddPicBeen {
    var picDefault = R.drawable.icon_add_pic
    var loadOnlyPic = false
    var isDelete = false
    var picPath = "" // 图片路径
    var imgKey = ""
}
