package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.os.Bundle
import com.mellano.relaxed_job.base.BaseJobXianVBActivity
import com.mellano.relaxed_job.databinding.ActivityMeRouteBinding

/** A screen that only lands a route the app names (its own feature is not built): title and back. */
abstract class MeRouteActivity(private val screenTitle: String) : BaseJobXianVBActivity<ActivityMeRouteBinding>() {
    override fun preInit() {}
    override fun handleIntent(intent: Intent) {}
    override fun initData(savedInstanceState: Bundle?) {}

    override fun initViews() {
        bindTitleViews()
        setTitle(screenTitle)
    }
}

/** /UseInfo/ReportActivity */
class ReportActivity : MeRouteActivity("举报")

/** /UseInfo/BalanceWithdrawalSetActivity */
class BalanceWithdrawalSetActivity : MeRouteActivity("提现设置")

/** /userWork/WithdrawalActivity */
class WithdrawalActivity : MeRouteActivity("提现")

/** /userWork/RechargeRecordActivity */
class RechargeRecordActivity : MeRouteActivity("提现记录")

/** /splash/SplashActivity */
class SplashActivity : MeRouteActivity("轻松兼职")
