/*
 * A weekly ranking with active dates, progress strings, myNum, isList and award rows of type
 * ApprenticeWeekSortDataBeen.Award.
 */
package com.telsano.xian_job.model.json

import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen

class RecWeekSortBeen {
    var activeStartDate = ""
    var activeEndDate = ""
    var currentFinishTaskCount = ""
    var needFinishCount = ""
    var myNum = 0
    var isList = false
    var awards: MutableList<ApprenticeWeekSortDataBeen.Award> = ArrayList()
}
