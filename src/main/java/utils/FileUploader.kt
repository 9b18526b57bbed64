package utils

import android.app.Activity
import base.BasePresenter
import callback.ResponseCallback
import com.alibaba.fastjson.JSON
import http.RequestHelper
import net.UrlBuilder
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import play.lq_empty.base.been.ResponseBeen
import java.io.File

/** Uploads a picked file to the backend's file store (/file/upload). */
object FileUploader {

    /**
     * Sends [file] under [type]; [onUploaded] gets the file's public url and its storage key (the key
     * is what /file/delFile and the forms take), [onFailed] the server's message; [onDone] runs last.
     */
    fun upload(
        activity: Activity, file: File, type: String,
        onUploaded: (url: String, key: String) -> Unit, onFailed: (msg: String) -> Unit, onDone: () -> Unit
    ) {
        val part = MultipartBody.Part.createFormData(
            "file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file)
        )
        val api = BasePresenter<Any>().api(activity)
        val call = api.upload(part, RequestBody.create(MediaType.parse("text/plain"), type),
            UrlBuilder.build(activity, "", "/file/upload"))
        RequestHelper.execute(call, activity, object : ResponseCallback {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = JSON.parseObject(responseBeen.data)
                onUploaded(data?.getString("url") ?: "", data?.getString("key") ?: "")
                onDone()
            }

            override fun onError(e: Throwable, msg: String) {
                onFailed(msg)
                onDone()
            }
        })
    }
}
