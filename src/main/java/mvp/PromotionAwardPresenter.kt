package mvp

import app.view.FissionShareView
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import http.HttpRequest
import http.JsonCallback
import play.lq_empty.base.app.BaseApplication

/** The promotion board (friends invited in the period) and its invite share. */
class PromotionAwardPresenter : BasePresenter<FissionShareView>() {
    private fun post(path: String, params: Map<String, Any>, onData: (String) -> Unit) {
        val context = BaseApplication.getInstance()
        HttpRequest.getInstance().post(context, path, JSON.toJSONString(params), object : JsonCallback(context) {
            override fun onData(data: String) = onData(data)
            override fun onFail(code: Int, msg: String) {
                view?.showFissionError(msg)
            }
        })
    }

    /** [type] 1 this period, 2 the previous one. */
    fun loadWeekSort(type: Int) = post("/task/getWeekSort", mapOf("board" to "promotion", "type" to type)) {
        view?.showWeekSort(JSON.parseObject(it, ApprenticeWeekSortDataBeen::class.java))
    }

    fun loadShareConfig() = post("/user/getShareConfig", emptyMap()) {
        view?.showFissionShareConfig(JSON.parseObject(it, ShareConfigDataBeen::class.java))
    }

    /** Readies the share (showFissionDone) and offers where to share (showFissionEmpty). */
    fun share(config: ShareConfigDataBeen) {
        if (config.url.isNullOrEmpty()) return view?.showFissionNoData() ?: Unit
        view?.showFissionDone()
        view?.showFissionEmpty()
    }
}
