package app.presenter

import app.network.GoodSelectApi
import app.view.PlatformNoticeView
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.base.screen
import com.telsano.xian_job.base.taskRequest
import com.telsano.xian_job.model.json.platform_notice.PlatformNoticeBeen
import com.telsano.xian_job.model.json.platform_notice.PlatformNoticePageBeen

/** Loads the platform notices page by page (the server marks each page it answers read). */
class PlatformNoticePresenter : BasePresenter<PlatformNoticeView>() {
    /** The notices loaded since the last clearData. */
    private val notices = ArrayList<PlatformNoticeBeen>()

    fun loadData(pageSize: Int, page: Int) {
        val ctx = screen ?: return
        taskRequest(ctx, "/user/getNoticeList", mapOf("page" to page, "pageSize" to pageSize), GoodSelectApi::getNoticeList, { view?.showToast(it) }) {
            val been = JSON.parseObject(it.data, PlatformNoticePageBeen::class.java) ?: PlatformNoticePageBeen()
            view?.showPlatformNotice(been)
            been.list?.let(notices::addAll)
        }
    }

    fun clearData() = notices.clear()
}
