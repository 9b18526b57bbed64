/*
 * Declares callbacks a screen implements to show auto refresh data, an error, an empty result, a
 * count, and enabled and loading states.
 */
package app.view

import com.telsano.xian_job.model.json.auto_refresh.AutoRefreshBeenDataBeen
import base.BaseView

/**
 * 自动排名  UI
 */
interface AutoRefreshView: BaseView{


    /**
     * 自动排名
     * @param data
     */
    fun showAutoRefreshData(data: AutoRefreshBeenDataBeen)

    fun showAutoRefreshError(error: String)

    fun showAutoRefreshEmpty()

    /**
     * Takes the count as an Int.
     */
    fun setAutoRefreshCount(count: Int)

    /**
     * 设置加载中视图
     */
    fun setAutoRefreshEnabled(isEnabled: Boolean)

    /**
     * 设置加载中视图显示
     * @param isLoading
     */
    fun setAutoRefreshLoading(isLoading: Boolean)
}
