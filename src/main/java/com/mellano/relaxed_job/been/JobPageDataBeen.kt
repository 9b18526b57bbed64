/*
 * Mutable summary of one job in a list page, with tags held both as a list and as a single string.
 */
package com.mellano.relaxed_job.been

/******
 * 接口类型：岗位列表 page.data
 **************/
class JobPageDataBeen {
    var id = 0
    var tagList: List<String> = ArrayList()
    var number = 0 // 缺少人数
    var unit = ""
    var tags = ""
    var price = ""
    var title = ""
    var work_content = ""
    var concat_name = ""
    var company_name = ""
    var concat_type = 0 // 联系类型
    var concat_user_id = ""
    var work_place = ""

}
