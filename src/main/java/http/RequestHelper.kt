/*
 * Subscribes a backend call on the IO scheduler, parses the response body there into the response
 * envelope, and delivers the result on the main thread. Code "1" goes to onSuccess and any other
 * code to onError with the server's message. A transport or parse failure goes to onError with the
 * exception's message, or "网络错误" when there is none.
 */
package http

import android.content.Context
import callback.ResponseCallback
import com.alibaba.fastjson.JSON
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import play.lq_empty.base.been.ResponseBeen

/** Runs a backend call off the main thread and hands its envelope to the callback on it. */
object RequestHelper {
    /**
     * This value is also what JsonCallback compares the envelope code against.
     */
    const val SUCCESS = "1"

    @JvmStatic
    fun execute(observable: Observable<ResponseBody>, context: Context, callback: ResponseCallback) {
        observable.subscribeOn(Schedulers.io())
            .map { JSON.parseObject(it.string(), ResponseBeen::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == SUCCESS) {
                    callback.onSuccess(it)
                } else {
                    val msg = it.msg ?: ""
                    callback.onError(IllegalStateException(msg), msg)
                }
            }, {
                callback.onError(it, it.message ?: "网络错误")
            })
    }
}
