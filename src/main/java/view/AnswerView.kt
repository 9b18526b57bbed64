/*
 * Declares what the quiz screen receives: a message text and a mutable answer list.
 */
package view

import base.BaseView
import com.telsano.xian_job.model.json.AnswerBeen

/** The quiz screen. */
interface AnswerView : BaseView {
    fun showMessage(msg: String)
    fun bindAnswers(list: MutableList<AnswerBeen>)
}
