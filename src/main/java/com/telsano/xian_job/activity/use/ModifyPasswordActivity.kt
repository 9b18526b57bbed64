/*
 * Lets the user either set a first password or change an existing one, and picks the mode from the
 * locally stored "IsSetPassword" flag read in initData. When that flag is empty, the old-password
 * row is hidden, submit calls presenter.setPassword with the new and confirm values, and the
 * button needs only those two fields filled. Otherwise submit calls changePassword and the button
 * also requires the old password. Three text watchers copy trimmed input into the fields and
 * re-evaluate the button after each edit. The presenter answers through the view callbacks, which
 * on success store "1" as the flag and close the screen.
 */
package com.telsano.xian_job.activity.use

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.widget.ClearWriteEditText
import presenter.ModifyPasswordPresenter
import watcher.TextWatcherAdapter
import view.ModifyPasswordView

class ModifyPasswordActivity : BaseActivity<ModifyPasswordView, ModifyPasswordPresenter>(),
    ModifyPasswordView {

    /**
     * Trimmed text of each input, refreshed by the watchers; each stays empty until the user types
     * in that field.
     */
    private var newPassword: String = ""
    private var oldPassword: String = ""
    private var confirmPassword: String = ""
    /**
     * Value of the stored "IsSetPassword" flag. Empty means no password is set yet, and this one
     * check drives the hidden old-password row, the button rule and which presenter method submit
     * calls.
     */
    private var hasPassword: String = ""


    private var oldPasswordEdit: ClearWriteEditText? = null
    private var newPasswordEdit: ClearWriteEditText? = null
    private var confirmPasswordEdit: ClearWriteEditText? = null
    private var modifyButton: Button? = null
    private var closeView: ImageView? = null
    private var oldLineView: View? = null
    private var oldPasswordLayout: LinearLayout? = null
    override fun createPresenter(): ModifyPasswordPresenter {
    
        return ModifyPasswordPresenter()
    }
    
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
    
        return R.layout.activity_modify_password
    }
    
    override fun initViews() {
        super.initViews()
        closeView = findViewById(R.id.ivClose)
        oldPasswordEdit = findViewById(R.id.modify_old_password)
        newPasswordEdit = findViewById(R.id.modify_new_password)
        confirmPasswordEdit = findViewById(R.id.modify_sure_passWord)
        modifyButton = findViewById(R.id.btModifyPassword)
        oldLineView = findViewById(R.id.viewLineOld)
        oldPasswordLayout = findViewById(R.id.liner1)
    }
    
    override fun initData() {
        super.initData()
        // Read before any watcher can fire, because updateButtonState and onSubmitClick both
        // branch on this value.
        hasPassword = SPUtils.getInstance().getString("IsSetPassword")
        // No password yet: hide the old-password input and its divider, so only the new and
        // confirm fields are shown.
        if (TextUtils.isEmpty(hasPassword)) {
            oldLineView?.visibility = View.GONE
            oldPasswordLayout?.visibility = View.GONE
        }
    
        closeView?.setOnClickListener {
            onCloseClick(it)
        }
        modifyButton?.setOnClickListener {
          onSubmitClick(it)
        }
        oldPasswordEdit?.addTextChangedListener(OldPasswordWatcher())
        newPasswordEdit?.addTextChangedListener(NewPasswordWatcher())
        confirmPasswordEdit?.addTextChangedListener(ConfirmPasswordWatcher())
    }
    
  
    
    override fun showMessage(message: String) {
        showToast(message)
    }
    
    override fun onSetPasswordResult(success: Boolean) {
        if (success) {
            // Storing "1" marks a password as set, so the next visit opens in change mode with the
            // old-password row visible. A false result leaves the screen open.
            SPUtils.getInstance().put("IsSetPassword", "1")
            showToast("修改密码成功！")
            finish()
        }
    }
    
    /**
     * Same handling as onSetPasswordResult, for the change-password path.
     */
    override fun onModifyResult(success: Boolean) {
        if (success) {
            SPUtils.getInstance().put("IsSetPassword", "1")
            showToast("修改密码成功！")
            finish()
          }
        }
    
        /**
         * Each watcher stores its field's trimmed text, so input of only spaces counts as empty,
         * then recomputes the button state from all three stored values.
         */
        private inner class OldPasswordWatcher : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                oldPassword = editable.toString().trim()
                updateButtonState()
            }
        }
    
        private inner class NewPasswordWatcher : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                newPassword = editable.toString().trim()
                updateButtonState()
            }
        }
    
        private inner class ConfirmPasswordWatcher : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                confirmPassword = editable.toString().trim()
                updateButtonState()
            }
        }
    
    fun onCloseClick(view: View) {
        finish()
    }
    
    fun onSubmitClick(view: View) {
        // Set mode ignores oldPassword, even if something was typed there earlier.
        if (TextUtils.isEmpty(hasPassword)) {
            presenter.setPassword(newPassword, confirmPassword)
            return
        }
        presenter.changePassword(oldPassword, newPassword, confirmPassword)
    }
    
    /**
     * Enables the button and turns its text white only when every field the current mode needs is
     * non-empty. For example, in change mode with old "abc", new "x" and confirm "", it stays
     * disabled with dark grey text. Whether new and confirm match is not checked here.
     */
    private fun updateButtonState() {
        when {
            TextUtils.isEmpty(hasPassword) -> when {
                !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword) -> {
                    modifyButton?.isEnabled = true
                    modifyButton?.setTextColor(Color.parseColor("#ffffff"))
                }
                else -> {
                    modifyButton?.isEnabled = false
                    modifyButton?.setTextColor(Color.parseColor("#333333"))
                }
            }
            else -> when {
                !TextUtils.isEmpty(newPassword)
                        && !TextUtils.isEmpty(oldPassword)
                        && !TextUtils.isEmpty(confirmPassword) -> {
                    modifyButton?.isEnabled = true
                    modifyButton?.setTextColor(Color.parseColor("#ffffff"))
                }
                else -> {
                    modifyButton?.isEnabled = false
                    modifyButton?.setTextColor(Color.parseColor("#333333"))
                }
            }
        }
    }
}
