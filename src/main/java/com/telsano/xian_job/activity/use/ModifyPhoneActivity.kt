/*
 * Changes the account's phone number. The user enters a new number and an SMS code, requests the
 * code with tv_get_code and submits with butModify. Both edit watchers pass the current phone and
 * code text to updateSubmitButton, which enables the button only when both are non-empty. The
 * presenter reports back through the GenericStatusView callbacks: showGenericMessage parses the
 * send-code response and starts a 60-second countdown on countdownHandler, and
 * setGenericVisible(true) closes the screen. onDestroy removes queued countdown ticks, so the
 * handler stops posting after the activity is gone.
 */
package com.telsano.xian_job.activity.use

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.MessageCodeModel
import com.telsano.xian_job.widget.ClearWriteEditText
import presenter.ModifyPhonePresenter
import app.view.GenericStatusView
import watcher.TextWatcherAdapter

class ModifyPhoneActivity : BaseBackActivity<GenericStatusView, ModifyPhonePresenter>(),
    GenericStatusView {

    
    override fun createPresenter(): ModifyPhonePresenter {
        return ModifyPhonePresenter()
    }
    
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_modify_phone
    }
    
    override fun initData() {
        super.initData()
    }
    
    override fun initViews() {
        super.initViews()
        setToolbarTitle("修改手机号")
        // Each watcher reads the other field's current text, so the button reflects both inputs
        // whichever one changed.
        findViewById<ClearWriteEditText>(R.id.editModifyPhone).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                updateSubmitButton(editable.toString(), findViewById<ClearWriteEditText>(R.id.editModifySms).text.toString())
            }
        })
        findViewById<ClearWriteEditText>(R.id.editModifySms).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                updateSubmitButton(findViewById<ClearWriteEditText>(R.id.editModifyPhone).text.toString() , editable.toString())
            }
        })
        findViewById<TextView>(R.id.tv_get_code).setOnClickListener { onGetCodeClick(it) }
        findViewById<Button>(R.id.butModify).setOnClickListener { onModifyClick(it) }
    }
    
    fun onGetCodeClick(view: View) {
        // Sends whatever text is in the phone field, including empty text; no check is made here.
        presenter?.sendCode(this, findViewById<ClearWriteEditText>(R.id.editModifyPhone).text.toString())
    }
    
    fun onModifyClick(view: View) {
        presenter?.bindPhone(this, findViewById<ClearWriteEditText>(R.id.editModifyPhone).text.toString(), findViewById<ClearWriteEditText>(R.id.editModifySms).text.toString())
    }
    
    
    override fun showGenericError(message: String) {
        showToast(message)
    }
    
    override fun showGenericMessage(message: String) {
        // If the parse yields null, the method returns silently with no toast.
        val messageCodeModel = JSON.parseObject(message, MessageCodeModel::class.java) ?: return
        // Code 1 means the code was sent, and the first tick starts the countdown at once. Any
        // other code shows the response's msg text.
        if (messageCodeModel.code == 1) {
            showToast("验证码已发送")
            val tick = Message.obtain()
            tick.what = 1
            countdownHandler.sendMessage(tick)
            return
        } else {
            showToast(messageCodeModel.msg)
        }
    }
    
    override fun setGenericVisible(visible: Boolean) {
        if (visible) {
            // Only true closes the screen; false leaves it open.
            finish()
        }
    }
    
    override fun setGenericCount(code: Int) {
    }
    
    private fun updateSubmitButton(phone: String, sms: String) {
        // Both strings are non-null, so this is a plain emptiness check. Whitespace counts as
        // content here, unlike the trimmed password screen.
        if (!phone.isNullOrEmpty() && !sms.isNullOrEmpty()) {
            findViewById<Button>(R.id.butModify).isEnabled = true
            findViewById<Button>(R.id.butModify).setTextColor(Color.parseColor("#604E02"))
        } else {
            findViewById<Button>(R.id.butModify).isEnabled = false
            findViewById<Button>(R.id.butModify).setTextColor(Color.parseColor("#333333"))
        }
    }
    
    
    /**
     * Seconds left. Starts at 60 and is set back to 60 when the countdown finishes, so the next
     * code request counts the full time again.
     */
    private var countdownSeconds = 60
    
    @SuppressLint("HandlerLeak")
    private val countdownHandler: Handler = object : Handler() {
        // Each what=1 message decrements the counter, reschedules itself one second later and
        // shows the remaining time with the label disabled. Traced: the first tick turns 60 into
        // 59, so "59s" shows at once. After the tick that reaches 0, the next one restores the
        // text, re-enables the label and resets to 60. No new message is posted then, which ends
        // the chain.
        override fun handleMessage(message: Message) {
            if (message.what == 1) {
                if (countdownSeconds > 0) {
                    countdownSeconds--
                    val msg = Message()
                    msg.what = 1
                    this.sendMessageDelayed(msg, 1000L)
                    findViewById<TextView>(R.id.tv_get_code).text = "重新获取(" + countdownSeconds + "s)"
                    findViewById<TextView>(R.id.tv_get_code).setTextColor(resources
                            .getColor(R.color.color_hint))
                    findViewById<TextView>(R.id.tv_get_code).isEnabled = false
                }else {
                    // reset so the next requested code counts down again
                    countdownSeconds = 60
                    findViewById<TextView>(R.id.tv_get_code).text = "重新获取"
                    findViewById<TextView>(R.id.tv_get_code).isEnabled = true
                    findViewById<TextView>(R.id.tv_get_code).setTextColor(resources
                            .getColor(R.color.colorAccent))
                }
            }
        }
    }
     
    
    override fun onDestroy() {
        countdownHandler.removeCallbacksAndMessages(-1)
        // Removing what=1 messages stops the self-rescheduling countdown, so it cannot update
        // views after the activity is destroyed.
        countdownHandler.removeMessages(1)
        super.onDestroy()
    }
    
    
}
