package app.view

import com.telsano.xian_job.model.json.appeal_complain.AppealComplainPageListBeen
import base.BaseView

/**
 * 申诉,想工作单 UI
 */
interface AppealComplainView: BaseView{



    /**
     * 共申诉单数
     * @param count
     */
    fun setAppealCount(count: Int)
    /**
     * 申诉,投诉列表
     */
    fun showAppealList(data: List<AppealComplainPageListBeen>?)


    /**
     * 请求错误
     * @param error
     */
    fun showAppealError(error: String)

}
