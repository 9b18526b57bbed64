/*
 * A weekly ranking: active dates, current and needed figures kept as strings, myNum, isList, and
 * the award rows.
 */
package com.telsano.xian_job.model.json.ivitation

class ApprenticeWeekSortDataBeen {
    var awards: MutableList<Award> = ArrayList()
    var activeStartDate = ""
    var activeEndDate = ""
    var currentFinishGameAccount = ""
    var needFinishAccount = ""
    var currentCashCount = ""
    var needCashCount = ""
    var myNum = 0
    var isList = false

    /**
     * One ranked user with rank, name, avatar link, value and award.
     */
    class Award {
        var rank = 0
        var nickName = ""
        var headImgUrl = ""
        var value = ""
        var award = ""
    }
}
