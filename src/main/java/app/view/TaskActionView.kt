/*
 * Declares callbacks for a result that pairs a message with an error, an error, a message and an
 * empty case.
 */
package app.view

import base.BaseView

interface TaskActionView: BaseView{



    fun showTaskActionResult(message: String, error: String)

    fun showTaskActionError(error: String)

    fun showTaskActionMessage(msg:String)

    fun showTaskActionEmpty()
}
