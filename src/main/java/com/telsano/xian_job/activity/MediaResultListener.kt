package com.telsano.xian_job.activity

import android.net.Uri
import android.os.Message
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import util.ContentUriUtils

class MediaResultListener(activity: TaskDetailActivity) : OnResultCallbackListener<LocalMedia> {
    private val activity: TaskDetailActivity
    override fun onResult(result: ArrayList<LocalMedia>) {
        for (media in result) {
            var realPath = media?.path
            // content:// 地址需转换为文件路径
            if (media != null && media.path.startsWith("content://")) {
                realPath = ContentUriUtils.getFileFromContentUri(Uri.parse(media.path), activity)
            }
            // One message is posted per picked item, so picking several files leads to one upload
            // per file.
            val message = Message.obtain()
            message.what = 1001
            message.obj = realPath
            activity.handler.sendMessage(message)
        }
    }

    override fun onCancel() {}
    init {
        this.activity = activity
    }
}
