/*
 * Declares withdrawal callbacks for loading, bind pay set data, an enabled switch, pay type status
 * and errors; every method has an empty default body, so implementers override only those they
 * need.
 */
package app.view

import com.telsano.xian_job.model.json.PayTypeInfoStatusBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen
import base.BaseView

/**
 * 确认提现
 */
interface WithdrawalPayView: BaseView {


    fun setPayLoading(isPayIng:Boolean) {}


    /**
     * 获取各种账号的绑定信息
     */
    fun showBindPaySet(been: WithdrawalBindPaySetBeen) {}


    /**
     * 激活按钮状态
     * @param isEnabled
     */
    fun setWithdrawEnabled(isEnabled: Boolean) {}




    /**
     * 渠道通道明细
     * @param been
     */
    fun showPayTypeStatus(been: PayTypeInfoStatusBeen) {}

    /**
     * 请求错误
     * @param msg
     */
    fun showPayError(msg: String) {}

}
