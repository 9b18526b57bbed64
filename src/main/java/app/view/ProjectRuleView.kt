package app.view

import com.telsano.xian_job.model.json.ProjectRuleBeen
import com.telsano.xian_job.model.json.TaskProjectNameSearchBeen
import base.BaseView

/**
 * 任务奖励规则 UI
 */
interface ProjectRuleView: BaseView{

    /**
     * 错误提示
     * @param error
     */
    fun showProjectRuleError(error: String)

    /**
     * 任务奖励规则
     * @param data
     */
    fun showProjectRule(data: ProjectRuleBeen)

    /**
     * 热门关键字
     * @param data
     */
    fun showProjectNames(data: List<TaskProjectNameSearchBeen?>)

    /**
     * 任务规则是否显示
     * @param isVisible
     */
    fun setProjectRuleVisible(isVisible: Boolean)

}
