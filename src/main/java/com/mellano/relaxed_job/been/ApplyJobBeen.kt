/*
 * Mutable record of one job application; ids, status and contact type default to -1, and strings
 * to empty.
 */
package com.mellano.relaxed_job.been

class ApplyJobBeen {
    var create_date: Long = 0
    var user_id = ""
    var job_id = -1
    var id = -1
    var title = ""
    var company_name = ""
    var concat_url = ""
    var concat_user_id = ""
    var status = -1
    var concat_type = -1
}
