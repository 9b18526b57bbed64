/*
 * Settings screen with four tappable entries. Logout clears the user info held by an
 * ISaveUserInfoService obtained through ARouter, clears UserSession and opens the login screen.
 * The user protocol, account cancellation and company qualification entries each only open their
 * own activity.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dravovik.libcommon.utils.aRoute.ISaveUserInfoService
import com.mellano.relaxed_job.base.BaseJobXianVBActivity
import com.mellano.relaxed_job.databinding.ActivityMeMoreBinding
import com.mellano.relaxed_job.ui.LoginJobEasyActivity
import navigation.ActivityJumper
import session.UserSession
import ok.setClickListener

/**
 * 我的-更多
 */
class QSMeMoreActivity : BaseJobXianVBActivity<ActivityMeMoreBinding>() {
    override fun preInit() {
        setStatusBarTransparent()
    }

    override fun initViews() {
        bindTitleViews()
        setTitle("设置")

        binding?.apply {
            butLoginOut.setClickListener {
                ToastUtils.showShort("退出成功")
                // The service is looked up by its route path and cast to ISaveUserInfoService
                // before its stored info is cleared.
                val userService: ISaveUserInfoService =
                    ARouter.getInstance().build("/UseInfo/SaveUserInfoService").navigation() as ISaveUserInfoService
                userService.clearUserInfo()
                UserSession.getInstance().clear()
                ActivityJumper.jump(this@QSMeMoreActivity, LoginJobEasyActivity::class.java)
            }

            llUserProtocol.setClickListener {
                // Opens the in-app web screen with WebType 1 and the policy page address as
                // LoadUrl.
                ActivityJumper.jump(this@QSMeMoreActivity, WebJobXianActivity::class.java,
                    "WebType" to 1,
                    "LoadUrl" to "http://www.policy.example/ys/index.html")
            }

            llUserCancelAccount.setClickListener {
                ActivityJumper.jump(this@QSMeMoreActivity, AccountCancellationActivity::class.java)
            }

            llCompanyQualification.setClickListener {
                ActivityJumper.jump(this@QSMeMoreActivity, CompanyQualificationXianActivity::class.java)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun handleIntent(intent: Intent) {
    }
}
