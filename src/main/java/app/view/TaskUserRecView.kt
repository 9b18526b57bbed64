package app.view

import com.telsano.xian_job.model.json.TaskUserRecData
import base.BaseView

/**
 * 用户任务推荐介绍页 UI
 */
interface TaskUserRecView: BaseView{


    /**
     * 加载推荐任务
     * @param data TaskUserRecData
     */
    fun showTaskUserRec(data: TaskUserRecData)

    /**
     * Error text is non-null, while showTaskUserRec also requires non-null TaskUserRecData.
     */
    fun showRecError(error: String)

}
