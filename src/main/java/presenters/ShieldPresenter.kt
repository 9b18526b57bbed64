/*
 * Posts page, pageSize and keyword to /user/getShieldList and passes the parsed ShieldDataBeen to
 * the view. Unblocking sends the user's id to /user/cancelShield and reports success with
 * setShieldVisible(true). Errors from both calls go to showShieldError.
 */
package presenters

import android.content.Context
import app.network.GoodSelectApi
import app.view.ShieldListView
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.base.taskRequest
import com.telsano.xian_job.model.json.shield_list.ShieldDataBeen

/** The signed-in user's block list, page by page, and unblocking. */
class ShieldPresenter : BasePresenter<ShieldListView>() {
    fun loadShieldList(context: Context, pageSize: Int, page: Int, keyword: String) {
        // The keyword is sent as given, an empty one included.
        val params = mapOf("page" to page, "pageSize" to pageSize, "keyword" to keyword)
        taskRequest(context, "/user/getShieldList", params, GoodSelectApi::getShieldList, { view?.showShieldError(it) }) {
            // A null parse becomes an empty ShieldDataBeen, so the view gets an object, not null.
            view?.showShieldList(JSON.parseObject(it.data, ShieldDataBeen::class.java) ?: ShieldDataBeen())
        }
    }

    fun cancelShield(context: Context, blackUserId: String) {
        taskRequest(context, "/user/cancelShield", mapOf("blackUserId" to blackUserId), GoodSelectApi::cancelShield, { view?.showShieldError(it) }) {
            view?.setShieldVisible(true)
        }
    }
}
