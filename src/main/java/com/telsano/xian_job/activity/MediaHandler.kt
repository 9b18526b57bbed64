/*
 * Handles two message codes for TaskDetailActivity on the looper of the thread that creates it.
 * Code 1000 asks the presenter to load the task's new-user video. Code 1001 carries a picked file
 * path, which is stored as the activity's imagePath and uploaded; an empty path only shows a
 * toast.
 */
package com.telsano.xian_job.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import java.io.File

class MediaHandler(activity: TaskDetailActivity) : Handler() {
    private val activity: TaskDetailActivity
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1000 -> {
                if (activity.presenter == null) return
                // An empty string is passed when the task detail, its data or the video field is
                // null.
                activity.presenter.loadNewUserVideo(
                    activity.taskDetail?.data?.newUserVideo ?: ""
                )
            }

            1001 -> {
                // Senders such as MediaResultListener put the path String in obj under code 1001.
                val path = msg.obj as String
                if (!TextUtils.isEmpty(path)) {
                    activity.imagePath = path
                    if (activity.presenter == null) return
                    activity.presenter.uploadImage(
                        activity,
                        File(path),
                        activity
                    )
                } else {
                    activity.showToast("当前图片不存在，请重新选择")
                }
            }
        }
    }

    init {
        this.activity = activity
    }
}
