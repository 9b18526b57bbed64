/*
 * Declares two callbacks: a non-null credit rating bean to show, and an error text.
 */
package app.view

import com.telsano.xian_job.model.been.CreditRatingBeen
import base.BaseView

interface CreditRatingView: BaseView{


    /**
     * @param creditRatingBeen CreditRatingBeen
     */
    fun showCreditRating(creditRatingBeen: CreditRatingBeen)


    fun showCreditRatingError(error: String)
}
