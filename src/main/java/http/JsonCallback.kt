package http

import android.content.Context
import app.util.ToastUtils2
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import play.lq_empty.base.been.ResponseBeen

/**
 * What one [HttpRequest] post ends in, on the main thread: onBody with the answer's text (which by
 * default reads the envelope and calls onData on success, onFail otherwise), or onError when the
 * request failed; onFinish always last.
 */
abstract class JsonCallback(val context: Context?) {

    open fun onBody(body: String) {
        val been = JSON.parseObject(body, ResponseBeen::class.java)
        if (been?.code == RequestHelper.SUCCESS) {
            onData(been.data ?: "")
        } else {
            onFail(been?.code?.toIntOrNull() ?: -1, been?.msg ?: "")
        }
    }

    open fun onData(data: String) {}

    /** Shows the server's message. */
    open fun onFail(code: Int, msg: String) {
        context?.let { ToastUtils2.showThrottled(it, msg) }
    }

    open fun onError(response: Response<String>) {}

    open fun onFinish() {}
}
