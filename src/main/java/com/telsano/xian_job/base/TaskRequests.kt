package com.telsano.xian_job.base

import android.content.Context
import base.BasePresenter
import callback.ResponseCallback
import com.alibaba.fastjson.JSON
import app.network.GoodSelectApi
import http.RequestHelper
import io.reactivex.Observable
import net.UrlBuilder
import okhttp3.ResponseBody
import play.lq_empty.base.been.ResponseBeen

private val client = BasePresenter<Any>()

/**
 * Posts [params] as JSON to [path] through the app's Retrofit client ([call] is the GoodSelectApi
 * method of that path). A code "1" answer reaches [done], anything else [fail] with its message,
 * on the main thread.
 */
fun taskRequest(
    context: Context, path: String, params: Map<String, Any?>,
    call: GoodSelectApi.(String, Map<String, String>) -> Observable<ResponseBody>,
    fail: (String) -> Unit, done: (ResponseBeen) -> Unit
) {
    val body = JSON.toJSONString(params)
    RequestHelper.execute(client.api(context).call(body, UrlBuilder.build(context, body, path)), context, object : ResponseCallback {
        override fun onSuccess(responseBeen: ResponseBeen) = done(responseBeen)
        override fun onError(e: Throwable, msg: String) = fail(msg)
    })
}

/** The screen a presenter reports to, as a Context; null once it is gone. */
val BasePresenter<*>.screen: Context?
    get() = view as? Context
