/*
 * Wraps one nullable job page, which stays null until assigned.
 */
package com.mellano.relaxed_job.been

/*****
 * 接口类型： 岗位列表
 **********/
class JobListBeen {
    var page: JobPageBeen? = null
}
