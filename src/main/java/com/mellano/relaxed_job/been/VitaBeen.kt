package com.mellano.relaxed_job.been

/** The résumé's five sections (/goodSelect/getVita). */
class VitaBeen {
    var edu_experience = ""
    var work_experience = ""
    var expect_experience = ""
    var skill_experience = ""
    var self_experience = ""
}
