/*
 * Shows the business-cooperation screen, where tapping the email text copies it to the system
 * clipboard as plain text labelled "email" and confirms with a short toast.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.mellano.relaxed_job.base.BaseJobXianVBActivity
import com.mellano.relaxed_job.databinding.ActivityEasyJobBusinessCooperationBinding
import ok.setClickListener

/** 商务合作：the address to write to, copied on a tap. */
class BusinessCooperationActivity : BaseJobXianVBActivity<ActivityEasyJobBusinessCooperationBinding>() {
    override fun preInit() {}
    override fun handleIntent(intent: Intent) {}
    override fun initData(savedInstanceState: Bundle?) {}

    override fun initViews() {
        bindTitleViews()
        setTitle("商务合作")
        // The text is read when the tap happens, so whatever tvEmail shows at that moment is
        // copied; with no binding, no listener is set.
        binding?.tvEmail?.let { email ->
            email.setClickListener {
                (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("email", email.text))
                ToastUtils.showShort("已复制")
            }
        }
    }
}
