/*
 * Declares two callbacks: a non-null rating record detail bean to show, and an error text.
 */
package app.view

import com.telsano.xian_job.model.json.credit_rating_record_detail.RatingRecordDetailBeen
import base.BaseView

interface RatingRecordView: BaseView{


    /**
     * 我的信用评级详情
     * @param ratingDetailBeen RatingRecordDetailBeen
     */
    fun showRatingRecordDetail(ratingDetailBeen: RatingRecordDetailBeen)


    fun showRatingError(error: String)
}
