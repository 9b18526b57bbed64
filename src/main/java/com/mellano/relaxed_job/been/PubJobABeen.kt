/*
 * Holds the string fields for publishing a job, all starting empty.
 */
package com.mellano.relaxed_job.been

/**
 * 发布岗位数据
 */
class PubJobABeen {
    var title = ""
    var tags = ""
    var price = ""
    var unit = ""
    var work_content = ""
    var concat_name = ""
}
