/*
 * Requests the user's promotion figures and the paged list of promoted friends through
 * taskRequest, and passes the parsed results or the error text to the attached view. It also shows
 * an attached popup for choosing the sort order. Both requests return silently when no screen is
 * available.
 */
package extensionpresenter

import android.view.View
import app.network.GoodSelectApi
import app.view.SpreadDataView
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import com.telsano.xian_job.base.screen
import com.telsano.xian_job.base.taskRequest
import com.telsano.xian_job.model.been.GetSpreadDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeDataBeen

/** The promotion figures, the promoted friends list and its sort choice. */
class ExtensionDataPresenter : BasePresenter<SpreadDataView>() {
    fun getSpreadData() {
        val ctx = screen ?: return
        taskRequest(ctx, "/user/getSpreadData", emptyMap(), GoodSelectApi::getSpreadData, { view?.showSpreadError(it) }) {
            // Null or empty data parses to null, so the view gets an empty object instead of
            // nothing.
            view?.showSpreadData(JSON.parseObject(it.data, GetSpreadDataBeen::class.java) ?: GetSpreadDataBeen())
        }
    }

    /** levelType "1" or "2"; latestRevenueType 2 newest first, 1 most revenue first. */
    fun getApprenticeList(page: Int, levelType: String, latestRevenueType: Int, keyword: String) {
        val ctx = screen ?: return
        // The page size is fixed at 20, and the keyword is sent as given, even when it is empty.
        val params = mapOf("page" to page, "pageSize" to 20, "levelType" to levelType, "latestRevenueType" to latestRevenueType, "keyword" to keyword)
        taskRequest(ctx, "/user/getApprenticeList", params, GoodSelectApi::getApprenticeList, { view?.showSpreadError(it) }) {
            view?.showApprenticeData(JSON.parseObject(it.data, ApprenticeDataBeen::class.java) ?: ApprenticeDataBeen())
        }
    }

    /** The sort choices under [anchor]; the chosen one's index and text go to [onSelect]. */
    fun showLatestRevenuePopup(anchor: View, onSelect: (Int, String) -> Unit) {
        // Index 0 is the newest-revenue entry and index 1 the most-revenue entry. These indexes
        // differ from the 2 and 1 that getApprenticeList expects, so the caller has to map one to
        // the other.
        XPopup.Builder(anchor.context).atView(anchor)
            .asAttachList(arrayOf("最新收益", "收益最多"), null) { index, text -> onSelect(index, text) }
            .show()
    }
}
