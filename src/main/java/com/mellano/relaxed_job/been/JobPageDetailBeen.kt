/*
 * Mutable full job detail with delivered and collected flags, baoming_count, list-form tags and
 * contact fields, and a Long create_date that defaults to 0.
 */
package com.mellano.relaxed_job.been

/**
 * 岗位详情
 */
class JobPageDetailBeen {
    var hasJl = false // 是否已经投递
    var isCollect = false
    var id = 0
    var baoming_count = 0
    var tagList: List<String> = ArrayList()
    var tags: List<String> = ArrayList()
    var number = 0
    var unit = ""
    var price = ""
    var title = ""
    var work_content = ""
    var concat_name = ""
    var concat_url = ""
    var company_name = ""
    var concat_type = 0
    var concat_user_id = ""
    var create_date: Long = 0
}
