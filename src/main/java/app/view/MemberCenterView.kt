/*
 * Declares callbacks for member center data, a Wx prepay bean, a general prepay bean and an error;
 * RechargePayView uses the same two prepay bean types.
 */
package app.view

import com.telsano.xian_job.model.json.member_center.MemberCenterDataBeen
import com.telsano.xian_job.model.json.pay_json.RechargePrePayBeen
import com.telsano.xian_job.model.json.pay_json.RechargeWxPrePayBeen
import base.BaseView

/**
 *  充值渠道通道配置,用于唤起不同的支付渠道支付
 */
interface MemberCenterView: BaseView{

    fun showMemberCenter(data: MemberCenterDataBeen)

    fun showMemberWxPrePay(data: RechargeWxPrePayBeen)

    fun showMemberPrePay(data: RechargePrePayBeen?)

    fun showMemberError(error: String)
}
