/*
 * Asks the server for one page of system announcements through taskRequest, then gives the view
 * the parsed list and the total count; a failure goes to showToast.
 */
package presenter

import app.network.GoodSelectApi
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.base.screen
import com.telsano.xian_job.base.taskRequest
import com.telsano.xian_job.model.json.sys_msg.SysMsgListBeen
import view.SystemMsgView

/** Loads the system announcements page by page; an empty first page shows the empty view. */
class SystemMsgPresenter : BasePresenter<SystemMsgView>() {
    fun loadMessages(pageSize: Int, page: Int, showLoading: Boolean) {
        // With no current screen, nothing is requested.
        val ctx = screen ?: return
        taskRequest(ctx, "/user/getSysMsgList", mapOf("page" to page, "pageSize" to pageSize), GoodSelectApi::getSysMsgList, { view?.showToast(it) }) {
            // A null parse result becomes an empty list, so an empty later page still reaches
            // showMessages.
            val list = JSON.parseArray(it.data, SysMsgListBeen::class.java) ?: ArrayList()
            // A missing total is reported as 0.
            view?.setTotal(it.total ?: 0)
            if (page == 1 && list.isEmpty()) view?.showEmpty() else view?.showMessages(list)
        }
    }
}
