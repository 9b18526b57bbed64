package com.telsano.xian_job.model.json.every_day_task

/** One step of the daily tasks: its reward, progress and status (0 to do, 1 to claim, 2 done). */
class EveryDayTaskDataStepBeen {
    var title: String? = null
    var awardAccount: String? = null
    var requireCount: Int? = null
    var finishCount: Int? = null
    var status: Int? = null
}
