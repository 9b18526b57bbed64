/*
 * Declares callbacks for a Wx prepay bean, a nullable prepay bean, an error and a nullable pay
 * type bean; MemberCenterView shares both prepay types.
 */
package app.view

import com.telsano.xian_job.model.json.PayTypeInfoStatusBeen
import com.telsano.xian_job.model.json.pay_json.RechargePrePayBeen
import com.telsano.xian_job.model.json.pay_json.RechargeWxPrePayBeen
import base.BaseView

/**
 *  充值渠道通道配置,用于唤起不同的支付渠道支付
 */
interface RechargePayView: BaseView{


    fun showRechargeWxPrePay(data: RechargeWxPrePayBeen)

    fun showRechargePrePay(data: RechargePrePayBeen?)

    fun showRechargeError(error: String)

    fun showRechargePayType(data: PayTypeInfoStatusBeen?)
}
