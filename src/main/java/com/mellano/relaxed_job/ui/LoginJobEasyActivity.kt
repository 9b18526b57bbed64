package com.mellano.relaxed_job.ui

import base.BaseView
import android.content.Intent
import app.util.MmkvHolder
import base.BasePresenter
import callback.ResponseCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.mellano.relaxed_job.EasyJobMainActivity
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.databinding.ActivityLoginPreferredBinding
import http.RequestHelper
import navigation.ActivityJumper
import net.UrlBuilder
import ok.setClickListener
import play.lq_empty.base.been.ResponseBeen

/**
 * Sign-in: a code is sent to the phone, then phone and code give the token. The token is kept
 * under "Token" (read by LocalStore for every request), the user id under "UserID", the password
 * flag under "IsSetPassword" ("1" or empty, read by ModifyPasswordActivity), the role under
 * "ManagerRole" ("3" for customer service) and the nickname under MMKV "WorkUserNickName" (read by
 * the Me tab), then the main screen opens.
 */
@Route(path = "/Login/LoginJobActivity")
class LoginJobEasyActivity :
    BaseJobQSMvpVBActivity<ActivityLoginPreferredBinding, BaseView, BasePresenter<BaseView>>() {

    override fun createPresenter() = BasePresenter<BaseView>()

    override fun preInit() {}

    override fun handleIntent(intent: Intent) {}

    override fun initViews() {
        binding?.run {
            butSendCode.setClickListener {
                send("/user/sendCode", mapOf("phone" to editPhone.text.toString())) { showToast("验证码已发送") }
            }
            butLogin.setClickListener {
                send("/user/login", mapOf("phone" to editPhone.text.toString(), "code" to editCode.text.toString())) {
                    val user = JSON.parseObject(it.data)
                    SPUtils.getInstance().put("Token", user.getString("token"))
                    SPUtils.getInstance().put("UserID", user.getString("userId"))
                    SPUtils.getInstance().put("IsSetPassword", user.getString("isSetPassword") ?: "")
                    SPUtils.getInstance().put("ManagerRole", user.getString("managerRole") ?: "")
                    MmkvHolder.getKv().encode("WorkUserNickName", user.getString("nickName"))
                    ActivityJumper.jump(this@LoginJobEasyActivity, EasyJobMainActivity::class.java)
                    finish()
                }
            }
        }
    }

    private fun send(path: String, param: Map<String, String>, done: (ResponseBeen) -> Unit) {
        val body = JSON.toJSONString(param)
        val api = requirePresenter().api(this)
        val call = if (path == "/user/login") api.login(body, UrlBuilder.build(this, body, path)) else api.sendCode(body, UrlBuilder.build(this, body, path))
        RequestHelper.execute(call, this, object : ResponseCallback {
            override fun onError(e: Throwable, msg: String) = showToast(msg)

            override fun onSuccess(responseBeen: ResponseBeen) = done(responseBeen)
        })
    }
}
