/*
 * Shows the user's account balance and starts the withdrawal flow. initViews sets up the title bar
 * and the right-hand link to the record screen, binds the button to the presenter's recharge, and
 * then asks the presenter to load the account. Results come back through the JobRechargeView
 * overrides: showAccountMoney fills in the balance, and navigateToWithdrawal picks the next
 * screen.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.been.UserSingleAccountInfoJobDataBeen
import com.mellano.relaxed_job.been.WithdrawalBindPaySetJobBeen
import com.mellano.relaxed_job.databinding.ActivityJobRechargeBinding
import contract.JobRechargeView
import ok.setClickListener
import job.JobRechargePresenter

class QSJobRechargeActivity :
    BaseJobQSMvpVBActivity<ActivityJobRechargeBinding, JobRechargeView, JobRechargePresenter>(),
    JobRechargeView {
    override fun createPresenter(): JobRechargePresenter = JobRechargePresenter()

    override fun showAccountMoney(been: UserSingleAccountInfoJobDataBeen) {
        binding?.run {
            // Shows the account string exactly as it arrives, with no formatting.
            taskAccountMoney.text = been.account
        }
    }

    override fun navigateToWithdrawal(been: WithdrawalBindPaySetJobBeen) {
        // The withdrawal screen opens directly only when isRealName and isBind are both true. For
        // example, isRealName true with isBind false goes to the setup screen with IsBind false,
        // so that screen gets the identity and binding details it needs. Both routes pass
        // WithdrawalModeType 1, WithdrawalType 1, OrderTarget 2 and IsHaveWithdrawalRule false.
        if (been.isRealName && been.isBind) {
            ARouter.getInstance().build("/userWork/WithdrawalActivity")
                .withInt("WithdrawalModeType", 1)
                .withInt("WithdrawalType", 1)
                .withInt("OrderTarget", 2)
                .withBoolean("IsHaveWithdrawalRule", false)
                .navigation()
        } else {
            ARouter.getInstance().build("/UseInfo/BalanceWithdrawalSetActivity")
                .withInt("WithdrawalModeType", 1)
                .withInt("WithdrawalType", 1)
                .withInt("OrderTarget", 2)
                .withString("RealNameCode", been.sfz)
                .withString("RealName", been.name)
                .withBoolean("IsBind", been.isBind)
                .withString("BindWxName", been.bindWxNickName)
                .withString("BindAlipayNum", been.alipayNum)
                .withInt("RemainCount", been.remainCount)
                .withString("WxHeadImgUrl", been.headImgUrl)
                .withBoolean("IsRealName", been.isRealName)
                .withBoolean("IsHaveWithdrawalRule", false)
                .navigation()
        }
    }

    override fun preInit() {
        setStatusBarTransparent()
    }
    /**
     * Reads no extras, so this screen needs no launch arguments.
     */
    override fun handleIntent(intent: Intent) {
    }

    override fun initViews() {
        super.initViews()

        bindTitleViews()

        setTitle("提现")

        setRightText("提现记录")

        setRightClickListener {
            ARouter.getInstance().build("/userWork/RechargeRecordActivity").navigation()
        }

        binding?.run {
            butRecharge.setClickListener {
                requirePresenter().recharge(this@QSJobRechargeActivity)
            }
        }

        // Within this class, the account loads only here, after the click handlers are bound.
        requirePresenter().loadAccount(this)
    }
}
