/*
 * Lets task-screen presenters turn a task operation code into a success toast. Code "3" also posts
 * a PublishSaveTaskBus(3) event on the default EventBus.
 */
package app.task.ops

import base.BaseView
import base.BasePresenter
import android.content.Context
import com.telsano.xian_job.model.bus.PublishSaveTaskBus
import app.util.ToastUtils2
import org.greenrobot.eventbus.EventBus

abstract class TaskOperationPresenter<V : BaseView> : BasePresenter<V>() {
    /**
     * doType is matched as a string, so any code not listed here, such as "4", "6" or "7", shows
     * nothing. mode matters only for "5": 1 reports a quantity increase, and any other value
     * reports a price increase.
     */
    fun showOperationToast(doType: String, context: Context, mode: Int) {
        when (doType) {
            "1" -> ToastUtils2.showPlain(context, "任务暂停成功")

            "2" -> ToastUtils2.showPlain(context, "任务上架成功")

            "3" -> {
                // The event is posted before the toast, so subscribers hear about the takedown
                // even though only the toast is visible to the user.
                EventBus.getDefault().post(PublishSaveTaskBus(3))
                ToastUtils2.showPlain(context, "任务下架成功")
            }

            "5" -> if (1 == mode) {
                ToastUtils2.showPlain(context, "任务加量成功")
            } else {
                ToastUtils2.showPlain(context, "任务加价成功")
            }

            "8" -> ToastUtils2.showPlain(context, "任务删除成功")

            "9" -> ToastUtils2.showPlain(context, "任务撤回成功")

            "10" -> ToastUtils2.showPlain(context, "立即上架成功")

            "11" -> ToastUtils2.showPlain(context, "任务发布成功")
        }
    }
}
