/*
 * Fetches the company's qualification images with an empty body and hands the list of URLs to the
 * view. Any error message is shown as a toast.
 */
package job

import android.app.Activity
import base.BasePresenter
import callback.ResponseCallback
import com.alibaba.fastjson.JSON
import http.RequestHelper
import net.UrlBuilder
import play.lq_empty.base.been.ResponseBeen
import view.CompanyQualificationView

/**
 * The company's qualification images: data is a JSON array of image URLs.
 */
class CompanyQualificationPresenter : BasePresenter<CompanyQualificationView>() {

    fun loadData(activity: Activity) {
        RequestHelper.execute(
            api(activity).getQualification(UrlBuilder.build(activity, "", "/goodSelect/getQualification")),
            activity, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // When data is null, the view still receives a list, which is empty.
                    view?.showImages(JSON.parseArray(responseBeen.data, String::class.java) ?: ArrayList())
                }
            })
    }
}
