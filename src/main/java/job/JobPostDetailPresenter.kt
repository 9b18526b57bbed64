/*
 * Loads a job's detail and its recommended jobs, toggles collecting, signs the user up for the job
 * and shows a tip popup. Every request goes through send, so each public method only states its
 * path, its params and its success step. After collecting or un-collecting, the detail is loaded
 * again so the view shows the new state.
 */
package job

import android.app.Activity
import base.BasePresenter
import callback.ResponseCallback
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mellano.relaxed_job.been.JobPageDataBeen
import com.mellano.relaxed_job.been.JobPageDetailBeen
import com.mellano.relaxed_job.been.bus.CollectCancelRefreshBus
import com.mellano.relaxed_job.ui.pop.PreferredTipCommonDialog
import contract.JobPostDetailView
import http.RequestHelper
import io.reactivex.Observable
import net.UrlBuilder
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import play.lq_empty.base.been.ResponseBeen

/** A job's detail with the recommended jobs (its "recommends"), its collect toggle and the sign-up. */
class JobPostDetailPresenter : BasePresenter<JobPostDetailView>() {

    fun loadJobDetail(activity: Activity, jobId: Int) {
        send(activity, "/goodSelect/getJobDetail", mapOf("id" to jobId), api(activity)::getJobDetail) {
            view?.showJobDetail(JSON.parseObject(it.data, JobPageDetailBeen::class.java))
            // The same data is parsed again as a generic object to read the recommends array, and
            // a missing array gives an empty list.
            val recommends = JSON.parseObject(it.data).getJSONArray("recommends")
            view?.showJobList(recommends?.toJavaList(JobPageDataBeen::class.java) ?: ArrayList())
        }
    }

    /** Collects ([type] 1) or un-collects (-1) the job, then shows it again; un-collecting refreshes the favourites. */
    fun collect(activity: Activity, targetId: String, type: Int) {
        send(activity, "/goodSelect/collect", mapOf("targetId" to targetId, "type" to type), api(activity)::collect) {
            // Only un-collecting posts the refresh event; collecting skips it and goes straight to
            // the reload.
            if (type == -1) EventBus.getDefault().post(CollectCancelRefreshBus())
            // targetId must be numeric text, because it is converted back to an Int for the reload
            // and toInt throws otherwise.
            loadJobDetail(activity, targetId.toInt())
        }
    }

    fun applyJob(activity: Activity, tags: List<String>, jobId: Int) {
        // The tags are sent as one comma-joined string, so ["a","b"] becomes "a,b" and an empty
        // list sends "".
        send(activity, "/goodSelect/applyJob", mapOf("jobId" to jobId, "tags" to tags.joinToString(",")), api(activity)::applyJob) {
            // The sign-up control is disabled only after the server accepts the application.
            view?.showSignUpDisabled(true)
        }
    }

    fun showTip(activity: Activity, msg: String, listener: PreferredTipCommonDialog.SureListener) {
        val popupView = XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PreferredTipCommonDialog(activity, msg)) as PreferredTipCommonDialog
        // The listener is attached before show so the tap is handled as soon as the popup appears.
        popupView.setFollowOnClick(listener)
        popupView.show()
    }

    private fun send(
        activity: Activity, path: String, param: Map<String, Any>,
        request: (String, Map<String, String>) -> Observable<ResponseBody>, done: (ResponseBeen) -> Unit
    ) {
        // The params are serialized once, and this text is both the request body and the input to
        // UrlBuilder.build.
        val body = JSON.toJSONString(param)
        // Each API function takes the body text and the headers built from it. Errors end as a
        // toast, and success runs done.
        RequestHelper.execute(request(body, UrlBuilder.build(activity, body, path)), activity, object : ResponseCallback {
            override fun onError(e: Throwable, msg: String) {
                view?.showToast(msg)
            }

            override fun onSuccess(responseBeen: ResponseBeen) = done(responseBeen)
        })
    }
}
