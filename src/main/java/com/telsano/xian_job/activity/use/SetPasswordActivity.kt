/*
 * Lets the user choose a login password by typing it twice. Two text watchers keep trimmed copies
 * of both fields and enable the submit button only while both are non-empty. Submitting hands both
 * strings to the presenter. A true result through setUiToggle records that a password is set,
 * posts a successful login on EventBus, and finishes every activity tracked by
 * ActivityStackManager, which this screen joins in initViews.
 */
package com.telsano.xian_job.activity.use

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView

import watcher.TextWatcherAdapter

import com.blankj.utilcode.util.SPUtils
import com.jz.qingsongjz.R
import com.dravovik.libcommon.been.bus.LoginResultBus
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.widget.ClearWriteEditText

import app.manager.ActivityStackManager

import org.greenrobot.eventbus.EventBus

import app.view.UiToggleView

import presenters.SetPasswordPresenter

class SetPasswordActivity : BaseActivity<UiToggleView, SetPasswordPresenter>(), UiToggleView,
    View.OnClickListener {
    private var closeButton: ImageView? = null
    private var passwordEdit: ClearWriteEditText? = null
    private var rePasswordEdit: ClearWriteEditText? = null
    private var submitButton: Button? = null

    /**
     * Trimmed text of the two fields, kept current by the watchers. Both are empty until the user
     * types.
     */
    private var password: String = ""
    private var rePassword: String = ""


    override fun getLayoutId(): Int {
        this.setStatusBarColor(R.color.white)
        return R.layout.activity_set_password
    }

    override fun initViews() {
        super.initViews()

        // Registering on the shared stack means the finishAll call after success closes this
        // screen along with the others.
        ActivityStackManager.instance.addActivity(this)

        this.closeButton = findViewById(R.id.ivClose)
        this.passwordEdit = findViewById(R.id.set_login_password)
        this.rePasswordEdit = findViewById(R.id.set_re_login_passWord)
        this.submitButton = findViewById(R.id.btn_setPassword)
    }

    override fun initListeners() {
        super.initListeners()
        this.closeButton?.setOnClickListener(this)
        this.submitButton?.setOnClickListener(this)
        this.passwordEdit?.addTextChangedListener(PasswordWatcher())
        this.rePasswordEdit?.addTextChangedListener(RePasswordWatcher())
    }

    override fun setUiToggle(visible: Boolean) {
        if (visible) {
            // Stored as the string "1", not as a boolean, so readers of "IsSetPassword" must read
            // it as a string.
            SPUtils.getInstance().put("IsSetPassword","1")
            this.showToast("设置密码成功！")
            EventBus.getDefault().post(LoginResultBus(true))
            ActivityStackManager.instance.finishAll()
        }
    }

    inner class PasswordWatcher : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable?) {
            // Input "  abc " is stored as "abc", so surrounding spaces never reach the presenter.
            this@SetPasswordActivity.password = editable.toString().trim()
            this@SetPasswordActivity.updateSubmitState()
        }
    }

    /**
     * The button is enabled only when both trimmed values are non-empty, so whitespace-only input
     * counts as empty. The two values are not compared here.
     */
    private fun updateSubmitState() {
        if (TextUtils.isEmpty(this.password) || TextUtils.isEmpty(
                this.rePassword
            )
        ) {
            this.submitButton?.isEnabled = false
            this.submitButton?.setTextColor(Color.parseColor("#333333"))
        } else {
            this.submitButton?.isEnabled = true
            this.submitButton?.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    inner class RePasswordWatcher : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable?) {
            this@SetPasswordActivity.rePassword = editable.toString().trim()
            this@SetPasswordActivity.updateSubmitState()
        }
    }

    override fun createPresenter(): SetPasswordPresenter {
        return SetPasswordPresenter()
    }

    override fun showUiError(error: String) {
        this.showToast(error)
    }

    /**
     * A null view, or any id other than the two handled, does nothing.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.ivClose -> {
                    // Clears the stored token before closing.
                    SPUtils.getInstance().put("Token", "")
                    this.finish()
                }
                R.id.btn_setPassword -> this.presenter?.submitPassword(
                    this.password,
                    this.rePassword)
            }
        }
    }
}
