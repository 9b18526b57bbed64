package presenters

import app.network.GoodSelectApi
import app.view.BindSimpleView
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.base.screen
import com.telsano.xian_job.base.taskRequest
import com.telsano.xian_job.model.json.SetBindInfoBeen

/** The settings screen's account calls: logout, WeChat binding and the bind info. */
class SetPresenter : BasePresenter<BindSimpleView>() {
    /** Ends the session on the server; the view then clears it here. */
    fun logout() {
        val ctx = screen ?: return
        taskRequest(ctx, "/user/logout", emptyMap(), GoodSelectApi::logout, { view?.showBindSimpleError(it) }) {
            view?.setBindSimpleVisible(true)
        }
    }

    /** Binds WeChat with the code of its authorisation, then shows the new bind info. */
    fun bindWechat(code: String) {
        val ctx = screen ?: return
        taskRequest(ctx, "/user/bindWechat", mapOf("code" to code), GoodSelectApi::bindWechat, { view?.showBindSimpleError(it) }) {
            loadBindInfo()
        }
    }

    fun loadBindInfo() {
        val ctx = screen ?: return
        taskRequest(ctx, "/user/getBindInfo", emptyMap(), GoodSelectApi::getBindInfo, { view?.showBindSimpleError(it) }) {
            view?.showBindSimpleInfo(JSON.parseObject(it.data, SetBindInfoBeen::class.java) ?: SetBindInfoBeen())
        }
    }
}
