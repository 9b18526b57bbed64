/*
 * A back screen whose button butTaskCancelAccount posts an empty request to /user/cancelAccount. A
 * code "1" answer logs the user out, posts CancelAccountBus and closes the screen, while a failure
 * shows its message as a toast.
 */
package com.telsano.xian_job.activity.use

import android.view.View
import app.network.GoodSelectApi
import base.BasePresenter
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.base.taskRequest
import com.telsano.xian_job.model.bus.CancelAccountBus
import helper.UserManager
import org.greenrobot.eventbus.EventBus

/** 注销账户: cancels the account on the server, forgets the user here and tells the settings screen. */
class CancelAccountActivity : BaseBackActivity<Any, BasePresenter<Any>>() {
    override fun createPresenter() = BasePresenter<Any>()

    override fun getLayoutId(): Int = R.layout.activity_task_cancel_account

    override fun initViews() {
        setToolbarTitle("注销账户")
        findViewById<View>(R.id.butTaskCancelAccount).setOnClickListener {
            // showToast skips empty messages, so a failure without text shows nothing and the
            // screen stays open.
            taskRequest(this, "/user/cancelAccount", emptyMap(), GoodSelectApi::cancelAccount, ::showToast) {
                UserManager.logout()
                EventBus.getDefault().post(CancelAccountBus())
                finish()
            }
        }
    }
}
