/*
 * Serves the invite reward screen. It loads the reward tiers, a ranking board and the share
 * settings, claims a tier, and opens a dialog to choose where to share. Every request goes through
 * post, which sends the parameters as a JSON body with the application context and routes any
 * failure to showFissionError. The board name comes from the constructor, so a subclass can point
 * loadWeekSort at another board.
 */
package presenter

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import app.view.FissionShareView
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.FissionAwardBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import http.HttpRequest
import http.JsonCallback
import play.lq_empty.base.app.BaseApplication

/** Invite rewards, the game board and the invite share. */
open class FissionAwardPresenter(private val board: String = "game") : BasePresenter<FissionShareView>() {
    /**
     * handle runs only on success, with the response data. The view may be detached by then, which
     * is why it is reached through safe calls.
     */
    private fun post(path: String, params: Map<String, Any>, handle: (String) -> Unit) {
        val context = BaseApplication.getInstance()
        HttpRequest.getInstance().post(context, path, JSON.toJSONString(params), object : JsonCallback(context) {
            override fun onData(data: String) = handle(data)
            override fun onFail(code: Int, msg: String) {
                view?.showFissionError(msg)
            }
        })
    }

    /** The [board] (the game board unless a subclass names another): [type] 1 this period, 2 the previous one. */
    fun loadWeekSort(type: Int) = post("/task/getWeekSort", mapOf("board" to board, "type" to type)) {
        view?.showWeekSort(JSON.parseObject(it, ApprenticeWeekSortDataBeen::class.java))
    }

    fun loadFissionAward() = post("/user/getFissionAward", emptyMap()) {
        view?.showFissionAward(JSON.parseObject(it, FissionAwardBeen::class.java))
    }

    /** Claims tier [index] (1-based), then shows the tiers again. */
    fun receiveAward(index: Int) = post("/user/receiveAward", mapOf("index" to index)) {
        // A fixed toast, then loadFissionAward fetches the tiers again so the claimed tier shows
        // its new state.
        view?.showToast("领取成功")
        loadFissionAward()
    }

    fun loadShareConfig() = post("/user/getShareConfig", emptyMap()) {
        view?.showFissionShareConfig(JSON.parseObject(it, ShareConfigDataBeen::class.java))
    }

    /** Asks where to share: WeChat friends (showFissionEmpty), Moments (onShareTimeline) or QQ (clearFissionShare). */
    fun startShare(config: ShareConfigDataBeen) {
        // Works only while the view is a Fragment attached to a context. Otherwise it returns at
        // once, without even the no-data message.
        val context = (view as? Fragment)?.context ?: return
        if (config.url.isNullOrEmpty()) return view?.showFissionNoData() ?: Unit
        // which is the tapped position, 0 to 2 in the order of the three labels.
        AlertDialog.Builder(context).setTitle(config.title).setItems(arrayOf("微信好友", "朋友圈", "QQ好友")) { _, which ->
            when (which) {
                0 -> view?.showFissionEmpty()
                1 -> view?.onShareTimeline()
                else -> view?.clearFissionShare()
            }
        }.show()
    }
}
