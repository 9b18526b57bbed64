/*
 * Loads the user's job applications page by page and can cancel one application. Each call
 * serializes its body once and gives that same text both to the API call and to UrlBuilder.build.
 * Results and errors go to the attached view if there is one. A successful cancel asks the view to
 * refresh.
 */
package job

import android.content.Context
import base.BasePresenter
import callback.ResponseCallback
import com.alibaba.fastjson.JSON
import com.mellano.relaxed_job.been.ApplyJobBeen
import http.RequestHelper
import jobview.ApplyJobView
import net.UrlBuilder
import play.lq_empty.base.been.ResponseBeen

/**
 * My applications, 20 a page; applyType 0 is every status.
 */
class ApplyJobPresenter : BasePresenter<ApplyJobView>() {

    fun loadApplyList(context: Context, page: Int, applyType: Int) {
        // For example, page 2 with every status sends the keys page 2, pageSize 20 and type 0.
        val json = JSON.toJSONString(mapOf("page" to page, "pageSize" to 20, "type" to applyType))
        RequestHelper.execute(
            api(context).getApplyList(json, UrlBuilder.build(context, json, "/goodSelect/getApplyList")),
            context, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // A missing total counts as 0, and a list that parses to null becomes an empty
                    // list, so the view always receives a list.
                    view?.setTotalCount(responseBeen.total ?: 0)
                    view?.showList(JSON.parseArray(responseBeen.data, ApplyJobBeen::class.java) ?: emptyList())
                }
            })
    }

    /** On success the list is loaded again from page 1. */
    fun cancelApply(context: Context, jobId: Int) {
        // This key is the snake_case job_id, unlike the camelCase keys in the other bodies.
        val json = JSON.toJSONString(mapOf("job_id" to jobId))
        RequestHelper.execute(
            api(context).cancelApply(json, UrlBuilder.build(context, json, "/goodSelect/cancelApply")),
            context, object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // The server's own message is shown as the confirmation.
                    view?.showToast(responseBeen.msg ?: "")
                    view?.onRefreshChanged(true)
                }
            })
    }
}
