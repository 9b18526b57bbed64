/*
 * Declares one callback that receives non-null revenue statistics.
 */
package app.view

import com.telsano.xian_job.model.json.RevenueStatisticsBeen
import base.BaseView

/**
 *收益统计
 */
interface RevenueView: BaseView{

    fun showRevenueStatistics(revenueStatisticsBeen: RevenueStatisticsBeen)


}
