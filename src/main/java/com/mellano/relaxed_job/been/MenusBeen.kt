/*
 * Mutable menu entry whose integer codes default to 0 and whose text fields, including searchKey,
 * default to empty.
 */
package com.mellano.relaxed_job.been

class MenusBeen {
    var appType = 0
    var id = 0
    var jumpType = 0
    var sort = 0
    var status = 0
    var type = 0 // 菜单类型
    var name = ""
    var icon = ""
    var url = ""
    var desc = ""
    var searchKey = ""
}
