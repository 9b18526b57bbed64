/*
 * Mutable form for an enterprise certification submission, with company details, key and url pairs
 * for the logo, yyzz and otherZs images, and a review status and failure reason.
 */
package com.mellano.relaxed_job.been

/**
 * 企业认证提交对象
 */
class EnterpriseCertificationPostABeen {
    var companyLogo = ""
    var logoKey = ""

    var logoUrl = ""

    var companyName = ""
    var concatPhone = ""
    var concatWx = ""
    var companyIndustray = ""
    var companyHuman = ""
    var yyzzKey = ""

    var yyzzUrl = ""

    var otherZsKey = ""

    var otherZsUrl = ""

    var introduce = ""
    var id = ""

    /**
     * Starts at -10, unlike the 0 or -1 defaults elsewhere, until a status is assigned.
     */
    var status = -10

    /*** 失败原因 **/
    var reason = ""
}
