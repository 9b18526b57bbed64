/*
 * Declares callbacks for a home task list: the top tasks, a total count, a nullable tag list, a
 * message and an error.
 */
package app.view

import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import base.BaseView

/**
 * 用户任务推荐介绍页 UI
 */
interface HomeTaskListView: BaseView{


    //列表
    fun showHomeTopTasks(data: List<HomeIndexTopTaskListBeen>)

    //共推荐了多少任务个数
    fun setHomeTaskCount(count: Int)

    //加载任务标签
    fun showHomeTags(data: List<String>?)

    /**
     * 错误提示
     */
    fun showHomeTaskMessage(message: String)


    fun showHomeTaskError(error: String)

}
