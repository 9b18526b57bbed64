/*
 * Declares callbacks a screen implements to show account details, deposit records, and error or
 * success text, in addition to BaseView's members.
 */
package app.view

import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.json.pay_json.GetDepositBeen
import base.BaseView

/**
 *  珊瑚账户记录
 */
interface AccountInfoView: BaseView{


    /**
     * Receives a non-null bean, unlike showDeposit.
     */
    fun showAccountInfo(data: UserSingleAccountInfoBeen)

    /**
     * 流水记录
     * @param deposit
     */
    fun showDeposit(deposit: GetDepositBeen?)


    /**
     * 错误提示
     * @param error
     */
    fun showAccountError(error: String)

    /**
     * 正确返回消息
     * @param message
     */
    fun showAccountMessage(message: String)

}
