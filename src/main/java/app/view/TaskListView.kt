/*
 * Declares callbacks for a total task count, a nullable task list, and a no-task case.
 */
package app.view

import com.telsano.xian_job.model.json.task_list.TaskListBeen
import base.BaseView

/**
 * 全部任务列表页面
 */
interface TaskListView: BaseView{


    /**
     * 设置全部任务总数量
     * @param count
     */
    fun setTaskCount(count: Int)

    fun showTaskList(data: List<TaskListBeen>?)

    fun showNoTask()

}
