/*
 * Declares callbacks for top and recommendation index data, an error text, and two separate
 * visibility switches.
 */
package app.view

import com.telsano.xian_job.model.json.TimeTopAndReCommendationIndexBeen
import base.BaseView

/**
 * 用户限时置顶推荐  UI
 */
interface TopRecommendationView: BaseView{

    //排名信息
    fun showTopRecommendation(data: TimeTopAndReCommendationIndexBeen)

    /**
     * Receives the error as plain text.
     */
    fun showTopError(error: String)

    //是否显示排名信息
    fun setTopVisible(isVisible: Boolean)
    /**
     * 设备是否可以推荐信息
     */
    fun setRecommendVisible(isVisible: Boolean)
}
