/*
 * Fills the Home tab from two requests. The first is the index request, whose data is parsed into
 * two shapes to supply the menus, tags and banners. The second is the first page of jobs for a
 * search value and a city. Each request builds its headers from the same body text it sends, and
 * errors show as a toast on the view.
 */
package job

import android.content.Context
import app.util.MmkvHolder
import base.BasePresenter
import callback.ResponseCallback
import com.alibaba.fastjson.JSON
import com.mellano.relaxed_job.been.BannerAndMenuBee
import com.mellano.relaxed_job.been.IndexNewABeen
import com.mellano.relaxed_job.been.JobListBeen
import contract.HomeView
import http.RequestHelper
import net.UrlBuilder
import play.lq_empty.base.been.ResponseBeen

/** The Home tab's data: menus, tags and banners, then the jobs for a search value and the city. */
class HomeRelaxedPresenter : BasePresenter<HomeView>() {

    fun loadHome(context: Context) {
        RequestHelper.execute(
            api(context).getIndex(UrlBuilder.build(context, "", "/goodSelect/index")), context,
            object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val index = JSON.parseObject(responseBeen.data, IndexNewABeen::class.java)
                    view?.showMenus(index.menus)
                    view?.showTags(index.tags)
                    // The same data text is parsed a second time, into another type, only to read
                    // the banners.
                    view?.showBanners(JSON.parseObject(responseBeen.data, BannerAndMenuBee::class.java).banners)
                }
            })
    }

    /** The first page of jobs for [searchVal] in [cityId] (by default the city saved under "CitySelect"). */
    fun loadJobs(context: Context, searchVal: String, cityId: String = MmkvHolder.getKv().decodeString("CitySelect") ?: "") {
        // Only page 1 with 20 jobs is requested. For example, searchVal "cook" with saved city
        // "12" sends those two values plus page 1 and pageSize 20. The cityId is "" when no city
        // has been saved.
        val body = JSON.toJSONString(mapOf("searchVal" to searchVal, "cityId" to cityId, "page" to 1, "pageSize" to 20))
        RequestHelper.execute(
            api(context).getJobList(body, UrlBuilder.build(context, body, "/goodSelect/getJobList")), context,
            object : ResponseCallback {
                override fun onError(e: Throwable, msg: String) {
                    view?.showToast(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // A missing page or list gives an empty list.
                    view?.showJobList(JSON.parseObject(responseBeen.data, JobListBeen::class.java).page?.list ?: ArrayList())
                }
            })
    }
}
