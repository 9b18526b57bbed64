package app.view

import com.telsano.xian_job.model.json.pending_release.PendingReleasePageListBeen
import base.BaseView

/**
 * 待发布,待审核 UI
 */
interface PendingReleaseView: BaseView{


    /**
     * 待发布,待审核
     */
    fun showPendingList(data: List<PendingReleasePageListBeen>?)


    /**
     * 共计进行中任务数
     * @param count
     */
    fun setPendingCount(count: Int)

    /**
     * 请求错误
     * @param error
     */
    fun showPendingError(error: String)

}
