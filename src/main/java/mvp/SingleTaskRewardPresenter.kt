/*
 * Fetches the task board for a period and hands the parsed result, or the failure message, to the
 * attached RecWeekSortView.
 */
package mvp

import base.BasePresenter
import app.view.RecWeekSortView
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.RecWeekSortBeen
import http.HttpRequest
import http.JsonCallback
import play.lq_empty.base.app.BaseApplication

/** The task board: tasks passed in the period. */
class SingleTaskRewardPresenter : BasePresenter<RecWeekSortView>() {
    /** [type] 1 this period, 2 the previous one. */
    fun loadWeekSort(type: Int) {
        val context = BaseApplication.getInstance()
        // board is fixed to task and only type varies. For example, type 2 sends
        // {"board":"task","type":2}.
        val params = JSON.toJSONString(mapOf("board" to "task", "type" to type))
        HttpRequest.getInstance().post(context, "/task/getWeekSort", params, object : JsonCallback(context) {
            override fun onData(data: String) {
                view?.showRecWeekSort(JSON.parseObject(data, RecWeekSortBeen::class.java))
            }

            override fun onFail(code: Int, msg: String) {
                view?.showRecWeekError(msg)
            }
        })
    }
}
