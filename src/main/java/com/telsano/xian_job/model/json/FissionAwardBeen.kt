/*
 * An invite award page holding a date range, summary strings, a title and tier rows.
 */
package com.telsano.xian_job.model.json

class FissionAwardBeen {
    var startDate = ""
    var endDate = ""
    var cashCountStr = ""
    var getAwardStr = ""
    var excelTitle = ""
    var datas: MutableList<FissionAwardDataBeen> = ArrayList()
}
