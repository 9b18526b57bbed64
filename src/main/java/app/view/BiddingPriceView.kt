/*
 * Declares callbacks to show bidding price data, a message for the empty case, and an error text.
 */
package app.view

import com.telsano.xian_job.model.json.bidding_price.BiddingPriceBeen
import base.BaseView

/**
 * 尝试过的竞价 UI
 */
interface BiddingPriceView: BaseView {

    /**
     * 尝试过的竞价
     */
    fun showBiddingPrice(data: BiddingPriceBeen)

    /**
     * 空界面错误情况
     */
    fun showBiddingMessage(string: String)

    fun showBiddingError(error: String)

}
