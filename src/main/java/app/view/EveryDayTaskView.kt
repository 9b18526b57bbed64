/*
 * Declares callbacks for daily task data, an empty result with no arguments, and an error text.
 */
package app.view

import com.telsano.xian_job.model.json.every_day_task.EveryDayTaskDataBeen
import base.BaseView

/**
 * 返回当前任务数量
 */
interface EveryDayTaskView: BaseView{


    /**
     * 返回当前任务数量
     * @param data EveryDayTaskDataBeen
     */
    fun showEveryDayTask(data: EveryDayTaskDataBeen)

    fun showEveryDayTaskEmpty()

    fun showEveryDayTaskError(error: String)
}
