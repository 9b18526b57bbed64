package testing

import android.os.Looper
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.mellano.relaxed_job.ui.LoginJobEasyActivity
import net.UrlBuilder
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * Runs the app against the backend stand-in: a fresh server on 127.0.0.1 per test, the app's
 * base-URL setting pointed at it, and a wait that idles the main looper until the app's callbacks
 * are in. Robolectric keeps one class loader across tests, so start() also drops what the
 * libraries' singletons kept from the test before (preferences, EventBus subscribers, ARouter's
 * context).
 */
object Backend {
    private var running: BackendServer? = null
    private val http = OkHttpClient()

    val server: BackendServer get() = running!!

    fun start(): BackendServer {
        running?.stop()
        SPUtils.getInstance().clear()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        Class.forName("app.util.ToastUtils2").getDeclaredField("lastShowTime").apply { isAccessible = true }.setLong(null, 0L)
        val started = BackendServer.start()
        running = started
        SPUtils.getInstance().put(UrlBuilder.BASE_URL_KEY, started.baseUrl)
        return started
    }

    /** Posts [body] to [path] as the app does, with [token], and returns the envelope. */
    fun call(path: String, body: Map<String, Any?> = emptyMap(), token: String = ""): com.alibaba.fastjson.JSONObject {
        val request = Request.Builder().url(server.baseUrl + path).header("token", token)
            .post(RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(body))).build()
        http.newCall(request).execute().use { return JSON.parseObject(it.body()!!.string()) }
    }

    /** Signs [phone] in through the stand-in's code and stores Token and UserID where the app reads them. */
    fun signIn(phone: String = "13800000001"): String {
        call("/user/sendCode", mapOf("phone" to phone))
        val data = call("/user/login", mapOf("phone" to phone, "code" to server.lastCode(phone))).getJSONObject("data")
        SPUtils.getInstance().put("Token", data.getString("token"))
        SPUtils.getInstance().put("UserID", data.getString("userId"))
        return data.getString("token")
    }

    /** Signs [phone] in on the sign-in screen with the code the stand-in issued, as a user does; returns the screen. */
    fun signInOnScreen(phone: String = "13800000001"): LoginJobEasyActivity {
        val login = Robolectric.buildActivity(LoginJobEasyActivity::class.java).setup().get()
        val b = login.binding!!
        b.editPhone.setText(phone)
        b.butSendCode.performClick()
        await { server.lastCode(phone) != null }
        b.editCode.setText(server.lastCode(phone))
        b.butLogin.performClick()
        await { login.isFinishing }
        return login
    }

    /** Runs the main looper until [done] holds; fails after [timeoutMs]. */
    fun await(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for the app")
            Thread.sleep(10)
        }
    }

    /** Runs the main looper for [ms] of real time, so that the calls in flight can answer. */
    fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
