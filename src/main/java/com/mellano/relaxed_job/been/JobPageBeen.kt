package com.mellano.relaxed_job.been

class JobPageBeen {
    var total = 0 // 总数
    var pageSize = 0 // 每页数量
    var pages = 0 // 总页数
    /**
     * For example, total 23 with pageSize 10 gives pages 3 and size 3 on page 3.
     */
    var size = 0 // 当前页响应数量
    var pageNum = 0 // 当前页码
    var list: List<JobPageDataBeen> = ArrayList()
}
