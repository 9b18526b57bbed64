package http

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import java.io.IOException
import net.UrlBuilder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * The task module's client: posts a JSON body to a backend path with the common headers and hands
 * the answer to a [JsonCallback] on the main thread.
 */
class HttpRequest private constructor() {
    private val client = OkHttpClient()

    /** [params] is the body: "" for none, a JSON text, or an object sent as its JSON. */
    fun post(context: Context?, path: String, params: Any?, callback: JsonCallback) {
        val body = when (params) {
            null, "" -> "{}"
            is String -> params
            else -> JSON.toJSONString(params)
        }
        val request = Request.Builder()
            .url(UrlBuilder.baseUrl() + path.trimStart('/'))
            .headers(Headers.of(UrlBuilder.build(context, body, path)))
            .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
            .build()
        val main = Handler(Looper.getMainLooper())
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post {
                    callback.onError(Response<String>().apply { exception = e })
                    callback.onFinish()
                }
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                val text = response.body()?.string() ?: ""
                main.post {
                    if (response.isSuccessful) {
                        callback.onBody(text)
                    } else {
                        callback.onError(Response<String>().apply {
                            exception = IOException("HTTP ${response.code()}")
                            setRawResponse(response)
                        })
                    }
                    callback.onFinish()
                }
            }
        })
    }

    companion object {
        private val instance = HttpRequest()

        @JvmStatic
        fun getInstance(): HttpRequest = instance
    }
}
