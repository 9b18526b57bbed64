/*
 * Shows the company certification status screen. It sets a white status bar and the title, and it
 * reads no intent extras and no saved state.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.os.Bundle
import com.mellano.relaxed_job.base.BaseJobXianVBActivity
import com.mellano.relaxed_job.databinding.ActivityEnterpriseCertificationStatusBinding
import com.mellano.relaxed_job.R

/**
 * 企业认证状态显示
 */
class EnterpriseCertificationWorkStatusActivity : BaseJobXianVBActivity<ActivityEnterpriseCertificationStatusBinding>()  {
    override fun preInit() {
        setStatusBarColor(R.color.white)
    }

    override fun initViews() {
        bindTitleViews()
        setTitle("企业认证")
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun handleIntent(intent: Intent) {
    }
}
