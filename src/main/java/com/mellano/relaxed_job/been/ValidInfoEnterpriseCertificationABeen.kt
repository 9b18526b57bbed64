package com.mellano.relaxed_job.been

/** The company certification on file (/goodSelect/getValidInfo); null validInfo when none was sent. */
class ValidInfoEnterpriseCertificationABeen {
    var validInfo: EnterpriseCertificationPostABeen? = null
}
