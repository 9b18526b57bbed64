/*
 * Posts a task id as JSON to /task/taskDetail and shows the parsed detail on the
 * TaskDetailActivity. It also opens a video url in whatever app the system picks. Screenshots go
 * to FileUploader with type "1", which reports the url and key back to the view.
 */
package presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.model.TaskDetailBeen
import http.HttpRequest
import http.JsonCallback
import java.io.File
import utils.FileUploader

/** A task's detail, its new-user video and its screenshot upload. */
class TaskDetailPresenter : BasePresenter<TaskDetailActivity>() {
    fun loadTaskDetail(taskId: String) {
        // The attached activity is the request context; without one, nothing is sent.
        val context = view ?: return
        HttpRequest.getInstance().post(context, "/task/taskDetail", JSON.toJSONString(mapOf("taskId" to taskId)), object : JsonCallback(context) {
            override fun onData(data: String) {
                // The raw data text is wrapped under a "data" key before it is parsed into
                // TaskDetailBeen.
                view?.showTaskDetail(JSON.parseObject("{\"data\":$data}", TaskDetailBeen::class.java))
            }

            override fun onFail(code: Int, msg: String) {
                view?.showToast(msg)
            }
        })
    }

    /** Opens the new-user video, if the task has one. */
    fun loadNewUserVideo(url: String) {
        val context = view ?: return
        // An empty url gets a toast, and no activity is started.
        if (url.isEmpty()) return context.showToast("暂无新人视频")
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"))
    }

    fun uploadImage(context: Context, file: File, activity: Activity) {
        FileUploader.upload(activity, file, "1", { url, key -> view?.onImageUploaded(url, key) }, { msg -> view?.showToast(msg) }, {})
    }
}
