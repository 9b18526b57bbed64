/*
 * Fetches the jobs the user has published, filtered by a caller-given status string, and shows
 * them as a list. The status is wrapped in a one-key JSON object that serves both as the body and
 * as input to UrlBuilder.build. Failures only toast the message.
 */
package job

import android.content.Context
import net.UrlBuilder
import com.alibaba.fastjson.JSON
import com.mellano.relaxed_job.been.PubJobEdABeen
import base.BasePresenter
import jobview.MyPublishView
import play.lq_empty.base.been.ResponseBeen
import http.RequestHelper
import callback.ResponseCallback

class MyPublishPresenter : BasePresenter<MyPublishView>() {
    fun loadMyPublished(context: Context, status: String) {
        val param = HashMap<String, String>()
        param["status"] = status
        val jsonObject = JSON.toJSONString(param)
        RequestHelper.execute(
            api(context).getMyPub(
                jsonObject,
                UrlBuilder.build(
                    context,
                    jsonObject,
                    "/goodSelect/getMyPub"
                )
            ), context, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // data must be a JSON array. fastjson maps each element onto PubJobEdABeen
                    // before the list goes to the view.
                    val jobs = JSON.parseArray(
                        responseBeen.data,
                        PubJobEdABeen::class.java
                    )
                    view?.showList(jobs)
                }
            })
    }
}
