package view

import base.BaseView

/** The set / change password screen. */
interface ModifyPasswordView : BaseView {
    fun showMessage(message: String)
    fun onSetPasswordResult(success: Boolean)
    fun onModifyResult(success: Boolean)
}
