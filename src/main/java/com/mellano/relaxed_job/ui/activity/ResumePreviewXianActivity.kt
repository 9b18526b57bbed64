/*
 * Shows a read-only résumé. initViews asks BaseInfoPresenter for the base info and for the résumé
 * sections, and the answers arrive separately in showBaseInfo and showVita. Each callback fills
 * only its own views, so neither depends on the other having run.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.util.DateUtils
import com.bumptech.glide.Glide
import com.mellano.relaxed_job.R
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.been.VitaBeen
import com.mellano.relaxed_job.databinding.ActivityResumerPreviewBinding
import contract.BaseInfoView
import job.BaseInfoPresenter

/**
 * 简历预览：the résumé as others see it, base info above the five sections.
 */
class ResumePreviewXianActivity :
    BaseJobQSMvpVBActivity<ActivityResumerPreviewBinding, BaseInfoView, BaseInfoPresenter>(), BaseInfoView {

    override fun createPresenter(): BaseInfoPresenter = BaseInfoPresenter()

    override fun preInit() {
        setStatusBarTransparent()
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun initViews() {
        super.initViews()
        bindTitleViews()
        setTitle("简历预览")
        presenter.loadBaseInfo(this)
        presenter.loadVita(this)
    }

    override fun showBaseInfo(been: UseBaseInfoBeen) {
        binding?.apply {
            Glide.with(this@ResumePreviewXianActivity).load(been.head_img)
                .error(resources.getDrawable(R.drawable.icon_head)).into(ivHead)
            tvWorkNickName.text = been.name
            // With no birthday, the age, education and height line is left as the layout had it.
            if (been.birthday.isNotEmpty()) {
                // " 00:00:00" is appended to the birthday before it is passed to
                // DateUtils.parseDate, and the parsed date then gives the age.
                val age = DateUtils.getAge(DateUtils.parseDate("${been.birthday} 00:00:00")!!)
                // edu_status 1 reads as 在读; any other value reads as 毕业.
                tvUseInfoBase.text = "${age}岁 | ${if (been.edu_status == 1) "在读" else "毕业"} | ${been.height}cm"
            }
            // An empty phone or email clears its line rather than showing a bare label.
            tvWorkPhone.text = if (been.phone.isEmpty()) "" else "手机：${been.phone}"
            tvWorkEmail.text = if (been.email.isEmpty()) "" else "邮箱：${been.email}"
        }
    }

    override fun showVita(been: VitaBeen) {
        binding?.apply {
            show(tvResumeEduContent, been.edu_experience)
            show(tvExperienceContent, been.work_experience)
            show(tvExpectExperienceContent, been.expect_experience)
            show(tvSkillExperienceContent, been.skill_experience)
            show(tvSelfExperienceContent, been.self_experience)
        }
    }

    /** An empty section takes no space. */
    private fun show(view: TextView, text: String) {
        view.text = text
        view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
