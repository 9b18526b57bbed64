package com.mellano.relaxed_job.been

/**
 * 我发布的岗位：status 0 审核中，1 已上线，-1 未通过
 */
class PubJobEdABeen {
    var id = -1
    var title = ""
    var company_name = ""
    var status = 0
}
