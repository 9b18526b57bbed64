/*
 * Checks that the two password entries match, then asks the server to set or change the password.
 * The outcome goes to the attached ModifyPasswordView.
 */
package presenter

import app.network.GoodSelectApi
import base.BasePresenter
import com.telsano.xian_job.base.screen
import com.telsano.xian_job.base.taskRequest
import view.ModifyPasswordView

/** Sets a first password, or changes the password with the old one. */
class ModifyPasswordPresenter : BasePresenter<ModifyPasswordView>() {
    fun setPassword(password: String, confirmPassword: String) {
        val ctx = screen ?: return
        // A mismatch stops before any request and shows a fixed message. The server still receives
        // both entries, as password and rePassword.
        if (password != confirmPassword) return view!!.showMessage("两次输入的密码不一致")
        taskRequest(ctx, "/user/setPassword", mapOf("password" to password, "rePassword" to confirmPassword), GoodSelectApi::setPassword, { view?.showMessage(it) }) {
            view?.onSetPasswordResult(true)
        }
    }

    fun changePassword(oldPassword: String, password: String, confirmPassword: String) {
        val ctx = screen ?: return
        if (password != confirmPassword) return view!!.showMessage("两次输入的密码不一致")
        val params = mapOf("oldPassword" to oldPassword, "password" to password, "rePassword" to confirmPassword)
        taskRequest(ctx, "/user/changePassword", params, GoodSelectApi::changePassword, { view?.showMessage(it) }) {
            // Success only calls onModifyResult(true) and failures go to showMessage, so false is
            // never sent from here.
            view?.onModifyResult(true)
        }
    }
}
