/*
 * Declares callbacks a detail screen implements: show detail data, show an error, and toggle
 * detail visibility.
 */
package app.view

import com.telsano.xian_job.model.json.auto_refresh.AutoRefreshDetailDataBeen
import base.BaseView

/**
 * 自动排名  详情 UI
 */
interface AutoRefreshDetailView: BaseView{


    /**
     * 排名信息
     * @param data
     */
    fun showAutoRefreshDetail(data: AutoRefreshDetailDataBeen)

    /**
     * Receives the error as plain text.
     */
    fun showDetailError(error: String)

    /**
     * 设置宝车信息
     */
    fun setDetailVisible(isDetailVisible: Boolean)

}
