/*
 * Carries the jump, type and text fields of MenusBeen, without its appType, id, sort or status.
 */
package com.mellano.relaxed_job.been

class MenusNewABeen {
    var jumpType = 0 // 跳转类型
    var type = 0 // 菜单类型
    var name = ""
    var icon = ""
    var url = ""
    var desc = ""
    var searchKey = ""
}
