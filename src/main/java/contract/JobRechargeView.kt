package contract

import base.BaseView
import com.mellano.relaxed_job.been.UserSingleAccountInfoJobDataBeen
import com.mellano.relaxed_job.been.WithdrawalBindPaySetJobBeen

/** The wallet: its balance, and where a withdrawal goes. */
interface JobRechargeView : BaseView {
    fun showAccountMoney(been: UserSingleAccountInfoJobDataBeen)
    fun navigateToWithdrawal(been: WithdrawalBindPaySetJobBeen)
}
