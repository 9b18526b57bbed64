package app.view

import com.telsano.xian_job.model.json.doing_task.DoingTaskUserBeen
import base.BaseView

/**
 * 进行中的任务列表页面 UI
 */
interface DoingTaskView: BaseView{

    //列表
    fun showDoingTasks(data: List<DoingTaskUserBeen>)

    //广告,进行中的任务条目
    fun setDoingTaskCount(count: Int)

    /**
     * 请求错误
     */
    fun showDoingTaskError(error: String)

}
