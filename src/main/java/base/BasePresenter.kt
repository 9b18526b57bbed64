package base

import android.content.Context
import app.network.GoodSelectApi
import java.lang.ref.WeakReference
import net.UrlBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The presenter root: holds its view while attached (weakly, so a closed screen is not kept) and
 * reaches the backend through [api].
 */
open class BasePresenter<V> {
    private var viewRef: WeakReference<Any>? = null

    /** The attached view, or null when detached. */
    @Suppress("UNCHECKED_CAST")
    val view: V?
        get() = viewRef?.get() as V?

    fun attachView(view: V) {
        viewRef = view?.let { WeakReference<Any>(it) }
    }

    fun detachView() {
        viewRef = null
    }

    /** The backend service at the base URL that is set now. */
    fun api(context: Context): GoodSelectApi = service(UrlBuilder.baseUrl())

    companion object {
        private var cached: Pair<String, GoodSelectApi>? = null

        @Synchronized
        private fun service(baseUrl: String): GoodSelectApi {
            cached?.let { if (it.first == baseUrl) return it.second }
            val api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(GoodSelectApi::class.java)
            cached = baseUrl to api
            return api
        }
    }
}
