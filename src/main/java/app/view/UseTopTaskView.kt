/*
 * Declares callbacks for use-top-task data, an error text, and a loading switch.
 */
package app.view

import com.telsano.xian_job.model.json.use_top_task.UseTopTaskBeen
import base.BaseView

/**
 * 使用任务置顶卡  UI
 */
interface UseTopTaskView: BaseView{


    /**
     * 排名信息
     * @param data
     */
    fun showUseTopTask(data: UseTopTaskBeen)

    /**
     * Receives the error as plain text.
     */
    fun showUseTopError(error: String)

    /**
     * 设置宝车信息
     */
    fun setTopTaskLoading(isLoading: Boolean)

}
