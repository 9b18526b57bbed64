/*
 * Declares a single callback that receives a message string to show.
 */
package app.view

import base.BaseView

interface SimpleMessageView: BaseView{

    fun showSimpleMessage(message: String)
}
