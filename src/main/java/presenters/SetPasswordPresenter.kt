/*
 * Compares the two entries locally before posting both to /user/setPassword. A mismatch or a
 * server error goes to showUiError, and success turns the toggle on.
 */
package presenters

import app.network.GoodSelectApi
import app.view.UiToggleView
import base.BasePresenter
import com.telsano.xian_job.base.screen
import com.telsano.xian_job.base.taskRequest

/** Sets the first password of a new account; both entries must match. */
class SetPasswordPresenter : BasePresenter<UiToggleView>() {
    fun submitPassword(password: String, rePassword: String) {
        val ctx = screen ?: return
        if (password != rePassword) return view!!.showUiError("两次输入的密码不一致")
        taskRequest(ctx, "/user/setPassword", mapOf("password" to password, "rePassword" to rePassword), GoodSelectApi::setPassword, { view?.showUiError(it) }) {
            view?.setUiToggle(true)
        }
    }
}
