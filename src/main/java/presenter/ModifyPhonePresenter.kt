package presenter

import android.content.Context
import app.network.GoodSelectApi
import app.view.GenericStatusView
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.base.taskRequest

/** Sends a code to a new phone number and binds the number with it. */
class ModifyPhonePresenter : BasePresenter<GenericStatusView>() {
    /** The reply ({code, msg}) goes to the view as JSON. */
    fun sendCode(context: Context, phone: String) {
        taskRequest(context, "/user/sendCode", mapOf("phone" to phone), GoodSelectApi::sendCode, { view?.showGenericError(it) }) {
            view?.showGenericMessage(JSON.toJSONString(it))
        }
    }

    fun bindPhone(context: Context, phone: String, code: String) {
        taskRequest(context, "/user/bindPhone", mapOf("phone" to phone, "code" to code), GoodSelectApi::bindPhone, { view?.showGenericError(it) }) {
            view?.setGenericVisible(true)
        }
    }
}
