package net

import android.content.Context
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import play.lq_empty.base.been.CommonHttpBeen

/** Builds the headers every backend request carries, and holds the backend's address. */
object UrlBuilder {
    /** The setting that points the app at its backend. */
    const val BASE_URL_KEY = "BaseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    /** The backend's address as set now, ending in a slash. */
    @JvmStatic
    fun baseUrl(): String = SPUtils.getInstance().getString(BASE_URL_KEY, DEFAULT_BASE_URL).trimEnd('/') + "/"

    /**
     * The common fields (country, language, token) plus a timestamp and a signature over the path,
     * the body [data] and the timestamp.
     */
    @JvmStatic
    fun build(context: Context?, data: String, path: String): Map<String, String> {
        val common = CommonHttpBeen()
        val timestamp = System.currentTimeMillis().toString()
        return mapOf(
            "token" to common.token,
            "country" to common.country,
            "language" to common.language,
            "timestamp" to timestamp,
            "sign" to EncryptUtils.encryptMD5ToString(path + data + timestamp)
        )
    }
}
