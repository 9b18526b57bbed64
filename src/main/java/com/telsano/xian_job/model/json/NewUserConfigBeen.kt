/*
 * New-user settings: a total award string and two flags, both off by default.
 */
package com.telsano.xian_job.model.json

class NewUserConfigBeen {
    var totalAward = ""
    var redTanchuang = false
    var showLiZhuan = false
}
