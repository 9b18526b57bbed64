package com.mellano.relaxed_job.been

/**
 * 企业认证信息：validInfo is null until the user has submitted a certification.
 */
class ValidInfoEnterpriseCertificationABeen {
    var validInfo: EnterpriseCertificationPostABeen? = null
}
