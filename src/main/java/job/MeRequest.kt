package job

import android.content.Context
import base.BasePresenter
import base.BaseView
import callback.ResponseCallback
import http.RequestHelper
import io.reactivex.Observable
import net.UrlBuilder
import okhttp3.ResponseBody
import play.lq_empty.base.been.ResponseBeen

/**
 * Sends [call] for [path] with [body] ("" when nothing is sent) and hands the response's data to
 * [onData]; an error is shown to the view as a toast.
 */
fun <V : BaseView> BasePresenter<V>.meRequest(
    context: Context, path: String, body: String,
    call: (Map<String, String>) -> Observable<ResponseBody>, onData: (String?) -> Unit
) {
    RequestHelper.execute(call(UrlBuilder.build(context, body, path)), context, object : ResponseCallback {
        override fun onError(e: Throwable, msg: String) {
            view?.showToast(msg)
        }

        override fun onSuccess(responseBeen: ResponseBeen) {
            onData(responseBeen.data)
        }
    })
}
