/*
 * Submits the company certification form, loads the stored certification info and uploads
 * certificate images, reporting each result or error to the view. The form is serialized once, and
 * that same text is both sent and given to UrlBuilder for the headers. Uploads go through
 * FileUploader instead of RequestHelper.
 */
package job

import android.app.Activity
import android.content.Context
import base.BasePresenter
import callback.ResponseCallback
import com.alibaba.fastjson.JSON
import com.mellano.relaxed_job.been.EnterpriseCertificationPostABeen
import com.mellano.relaxed_job.been.ValidInfoEnterpriseCertificationABeen
import http.RequestHelper
import java.io.File
import net.UrlBuilder
import play.lq_empty.base.been.ResponseBeen
import utils.FileUploader
import view.EnterpriseCertificationView

/**
 * Company certification: the server checks the fields and answers the first one missing.
 */
class EnterpriseCertificationPresenter : BasePresenter<EnterpriseCertificationView>() {

    fun submit(activity: Activity, been: EnterpriseCertificationPostABeen) {
        val json = JSON.toJSONString(been)
        RequestHelper.execute(
            api(activity).validCompany(json, UrlBuilder.build(activity, json, "/goodSelect/validCompany")),
            activity, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // The server's message is shown first, and then the view is told the submit
                    // passed. A failed field check arrives through onError instead.
                    view?.showToast(responseBeen.msg ?: "")
                    view?.onSubmitResult(true)
                }
            })
    }

    fun loadValidInfo(activity: Activity) {
        RequestHelper.execute(
            api(activity).getValidInfo(UrlBuilder.build(activity, "", "/goodSelect/getValidInfo")),
            activity, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // This parse result is not null-checked, so showValidInfo receives null when
                    // data is null.
                    view?.showValidInfo(JSON.parseObject(responseBeen.data, ValidInfoEnterpriseCertificationABeen::class.java))
                }
            })
    }

    /**
     * Uploads the file at path with the fixed argument "1". The uploaded url and key go to the
     * view, and a failure message goes to a toast.
     */
    fun uploadImage(context: Context, path: String, activity: Activity) {
        FileUploader.upload(
            activity,
            File(path),
            "1",
            { url, key -> view?.onImageUploaded(url, key) },
            { msg -> view?.showToast(msg) },
            {}
        )
    }
}
