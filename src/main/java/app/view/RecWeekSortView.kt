/*
 * Declares two callbacks: weekly sort data to show, and an error text.
 */
package app.view

import com.telsano.xian_job.model.json.RecWeekSortBeen
import base.BaseView

/**
 *我的推荐排行榜
 */
interface RecWeekSortView: BaseView{


    fun showRecWeekSort(data: RecWeekSortBeen)

    fun showRecWeekError(error: String)
}
