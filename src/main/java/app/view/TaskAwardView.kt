/*
 * Declares callbacks for received task awards, an error, new-user task data, a task id bean and
 * share config.
 */
package app.view

import com.telsano.xian_job.model.ReceiveTaskAwardsDataBeen
import com.telsano.xian_job.model.json.NewUserTaskBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.TaskIdBeen
import base.BaseView

/**
 * 领取任务奖励
 */
interface TaskAwardView: BaseView {

    //领取成功
    fun showReceiveAwards(data: ReceiveTaskAwardsDataBeen)

    fun showTaskError(error: String)

    /**
     * 显示是否是新人  第N个任务
     * @param newUserTaskBeen
     */
    fun showNewUserTask(newUserTaskBeen: NewUserTaskBeen)

    /**
     * 显示任务详情页面Id
     * @param data
     */
    fun showTaskId(data: TaskIdBeen)


    /**
     * Receives a ShareConfigDataBeen, the same type TaskDetailView.showShareConfig and
     * InvitationRewardView.showInvitationShare take.
     */
    fun showShareConfig(newUserTaskBeen: ShareConfigDataBeen)
}
