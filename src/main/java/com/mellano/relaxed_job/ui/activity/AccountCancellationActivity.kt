/*
 * Closes the signed-in account after the user confirms it, then clears the stored user info and
 * the session and opens the login screen. The button opens an XPopup confirm, and only its confirm
 * action calls cancelAccount. The request runs through RequestHelper. Only its success path clears
 * local state, so an error leaves everything as it was and shows the returned message.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.os.Bundle
import base.BasePresenter
import callback.ResponseCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dravovik.libcommon.utils.aRoute.ISaveUserInfoService
import com.lxj.xpopup.XPopup
import com.mellano.relaxed_job.base.BaseJobXianVBActivity
import com.mellano.relaxed_job.databinding.ActivityAccountCancellationBinding
import com.mellano.relaxed_job.ui.LoginJobEasyActivity
import http.RequestHelper
import navigation.ActivityJumper
import net.UrlBuilder
import ok.setClickListener
import play.lq_empty.base.been.ResponseBeen
import session.UserSession

/** 注销账号：after a confirm the account is closed on the server, and the app signs out. */
class AccountCancellationActivity : BaseJobXianVBActivity<ActivityAccountCancellationBinding>() {
    override fun preInit() {}
    override fun handleIntent(intent: Intent) {}
    override fun initData(savedInstanceState: Bundle?) {}

    override fun initViews() {
        bindTitleViews()
        setTitle("注销账号")
        binding?.butAccountCancel?.setClickListener {
            // Dismissing the popup does nothing; only its confirm callback reaches cancelAccount.
            XPopup.Builder(this).asConfirm("注销账号", "确定注销当前账号吗？") { cancelAccount() }.show()
        }
    }

    private fun cancelAccount() {
        // The request body is an empty string, and the same empty string is passed to
        // UrlBuilder.build together with the path.
        val call = BasePresenter<Any>().api(this).cancelAccount("", UrlBuilder.build(this, "", "/user/cancelAccount"))
        RequestHelper.execute(call, this, object : ResponseCallback {
            // Local data is cleared in this order: first the user info held by the routed
            // ISaveUserInfoService, then UserSession, and only after both does the login screen
            // open.
            override fun onSuccess(responseBeen: ResponseBeen) {
                (ARouter.getInstance().build("/UseInfo/SaveUserInfoService").navigation() as ISaveUserInfoService)
                    .clearUserInfo()
                UserSession.getInstance().clear()
                ActivityJumper.jump(this@AccountCancellationActivity, LoginJobEasyActivity::class.java)
            }

            override fun onError(e: Throwable, msg: String) {
                ToastUtils.showShort(msg)
            }
        })
    }
}
