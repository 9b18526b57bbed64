/*
 * Declares two callbacks, one for credit level data and one for an error text.
 */
package app.view

import com.telsano.xian_job.model.json.CreditLevelDataBeen
import base.BaseView

/**
 * 信用等级
 */
interface CreditLevelView: BaseView {

    fun showCreditLevel(creditLevelBeen: CreditLevelDataBeen)

    fun showCreditError(error: String)
}
