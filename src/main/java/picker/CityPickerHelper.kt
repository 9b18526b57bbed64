/*
 * Fetches the city list from the server and shows it in a single-choice dialog, then reports the
 * pick to the fragment the helper was made from. from casts the fragment to CityListener and
 * attaches it as the view, so the fragment must implement that interface. show makes the request
 * with the signed headers from UrlBuilder.build, and any error appears as a throttled toast.
 */
package picker

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.Fragment
import base.BasePresenter
import callback.ResponseCallback
import com.alibaba.fastjson.JSON
import http.RequestHelper
import listener.CityListener
import net.UrlBuilder
import play.lq_empty.base.been.ResponseBeen
import app.util.ToastUtils2

/** Lists the cities from /goodSelect/getCitys and tells the fragment (a [CityListener]) the one chosen. */
class CityPickerHelper private constructor() : BasePresenter<CityListener>() {

    /** Shows the cities with the current one ([cityId]) checked; [cityName] is the title while none is. */
    fun show(context: Context, cityName: String, cityId: String) {
        RequestHelper.execute(api(context).getCitys(UrlBuilder.build(context, "", "/goodSelect/getCitys")), context,
            object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    ToastUtils2.showThrottled(context, msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val cities = JSON.parseArray(responseBeen.data)
                    // names and ids are built from the same rows in the same order, so the tapped
                    // position which indexes both.
                    val names = Array(cities.size) { cities.getJSONObject(it).getString("cityName") }
                    val ids = List(cities.size) { cities.getJSONObject(it).getString("cityId") }
                    // When cityId is not in the list, indexOf gives -1 and no item starts checked.
                    // An empty cityName falls back to a fixed title.
                    AlertDialog.Builder(context).setTitle(cityName.ifEmpty { "选择城市" })
                        .setSingleChoiceItems(names, ids.indexOf(cityId)) { dialog, which ->
                            dialog.dismiss()
                            view?.onCitySelected(names[which], ids[which])
                        }.show()
                }
            })
    }

    companion object {
        @JvmStatic
        fun from(fragment: Fragment) = CityPickerHelper().apply { attachView(fragment as CityListener) }
    }
}
