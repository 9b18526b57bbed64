package app.view

import com.telsano.xian_job.model.TaskDetailBeen
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.task_detail_ev.TaskDetailEvPageBeen
import base.BaseView

/**
 * 任务详情页面UI
 */
interface TaskDetailView: BaseView {


    /**
     * 获取到任务详情页面
     * @param taskDetailBeen TaskDetailBeen
     */
    fun showTaskDetail(taskDetailBeen: TaskDetailBeen)


    /**
     * 显示商品详情数据任务详情页面
     * @param taskDetailEvPage TaskDetailEvPageBeen
     */
    fun showTaskDetailEvPage(taskDetailEvPage: TaskDetailEvPageBeen)


    /**
     * 进度条
     * @param time
     */
    fun showProgress(time: Int)

    /**
     * 是否设置浏览倒计时
     * @param isCountDown
     * @param notice
     * @param countTime
     */
    fun showCountdown(isCountDown: Boolean, notice: String, countTime: Long)

    /**
     * 重设登录
     */
    fun showDialog(title: String, text: String )

    /**
     * 收藏任务
     * @param collected
     */
    fun setCollected(collected: Boolean)


    /**
     * 任务详情获取最新置顶任务列表
     * @param dataBeen
     */
    fun showTopTaskList(dataBeen: List<HomeIndexTopTaskListBeen>?)


    /**
     * 任务详情新人标志
     * @param isVisible
     */
    fun setFooterVisible(isVisible: Boolean)


    /**
     * 显示任务不存在:
     */
    fun showEmptyPage()


    /**
     * 设置是否收藏任务
     * @param ifCollect
     */
    fun setFavorite(ifCollect: Boolean)


    /**
     * 设置 加载完成
     */
    fun setRefreshing(ifRefresh: Boolean)


    /**
     * 分享按钮
     */
    fun setShareButtonEnabled(ifVisible: Boolean)


    /**
     * 设置状态
     * @param state
     */
    fun setState(state: Boolean)


    /**
     * 分享参数
     * @param data ShareConfigDataBeen
     */
    fun showShareConfig(data: ShareConfigDataBeen)

    /**
     * 隐藏等待中的界面
     */
    fun hideLoading()

    /**
     * 错误
     */
    fun showError(error: String)


    /**
     * 吐司
     */
    override fun showToast(msg: String)
}
