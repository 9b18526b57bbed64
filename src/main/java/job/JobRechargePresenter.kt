/*
 * Loads the account balance and, before a withdrawal, the payment-binding state, passing each
 * parsed result to the view. Data that parses to null is ignored, and errors show as toasts
 * through meRequest.
 */
package job

import android.app.Activity
import base.BasePresenter
import com.alibaba.fastjson.JSON
import com.mellano.relaxed_job.been.UserSingleAccountInfoJobDataBeen
import com.mellano.relaxed_job.been.WithdrawalBindPaySetJobBeen
import contract.JobRechargeView

class JobRechargePresenter : BasePresenter<JobRechargeView>() {

    fun loadAccount(activity: Activity) {
        // Both requests send an empty body.
        meRequest(activity, "/user/getUserAccount", "", { api(activity).getUserAccount(it) }) {
            JSON.parseObject(it, UserSingleAccountInfoJobDataBeen::class.java)?.let { been -> view?.showAccountMoney(been) }
        }
    }

    /** Reads the real-name and binding state, which decides where the withdrawal goes. */
    fun recharge(activity: Activity) {
        meRequest(activity, "/user/getBindPaySet", "", { api(activity).getBindPaySet(it) }) {
            JSON.parseObject(it, WithdrawalBindPaySetJobBeen::class.java)?.let { been -> view?.navigateToWithdrawal(been) }
        }
    }
}
