/*
 * Fetches the quiz questions through taskRequest and binds them to the attached AnswerView.
 */
package presenter

import app.network.GoodSelectApi
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.base.screen
import com.telsano.xian_job.base.taskRequest
import com.telsano.xian_job.model.json.AnswerBeen
import view.AnswerView

/** Loads the quiz questions. */
class AnswerPresenter : BasePresenter<AnswerView>() {
    fun loadAnswers() {
        val ctx = screen ?: return
        taskRequest(ctx, "/task/getAnswers", emptyMap(), GoodSelectApi::getAnswers, { view?.showMessage(it) }) {
            // A null parse result becomes an empty list, so bindAnswers still runs when there are
            // no questions.
            view?.bindAnswers(JSON.parseArray(it.data, AnswerBeen::class.java) ?: ArrayList())
        }
    }
}
