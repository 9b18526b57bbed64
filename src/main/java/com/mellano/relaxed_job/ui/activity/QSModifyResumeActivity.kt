/*
 * Shows the user's resume for editing. Five text sections come from VitaBeen through showResume,
 * and a header comes from UseBaseInfoBeen through showUseBaseInfo. The resume is requested once in
 * initViews, while basic info is reloaded on every onResume, so edits made in
 * UseBaseInfoQSActivity show on return. Each of the five add buttons passes a title, the section's
 * current text, a hint and a code from 1 to 5 to presenter.editExperience. The title bar's right
 * text opens a preview.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.mellano.relaxed_job.R
import app.util.DateUtils
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.been.VitaBeen
import com.mellano.relaxed_job.databinding.ActivityModifyResumeBinding
import navigation.ActivityJumper
import job.ModifyResumePresenter
import contract.ModifyResumeView
import ok.setClickListener
import java.util.Date

/**
 * 修改简历界面
 */
class QSModifyResumeActivity : BaseJobQSMvpVBActivity<ActivityModifyResumeBinding, ModifyResumeView,
        ModifyResumePresenter>() ,ModifyResumeView {


    override fun createPresenter(): ModifyResumePresenter =ModifyResumePresenter()

    /**
     * vita
     */
    private var vitaBeen: VitaBeen? = null

    override fun handleIntent(intent: Intent) {
    }

    /**
     * Keeps the resume for the add buttons. Each section's text view is hidden with GONE when its
     * string is empty, so only filled sections take space.
     */
    override fun showResume(been: VitaBeen) {
        vitaBeen = been
        binding?.apply {
            tvResumeEduContent.visibility = if (been.edu_experience.isNotEmpty()) View.VISIBLE else View.GONE
            tvResumeEduContent.text = been.edu_experience
            tvExperienceContent.visibility = if (been.work_experience.isNotEmpty()) View.VISIBLE else View.GONE
            tvExperienceContent.text = been.work_experience
            tvExpectExperienceContent.visibility = if (been.expect_experience.isNotEmpty()) View.VISIBLE else View.GONE
            tvExpectExperienceContent.text = been.expect_experience
            tvSkillExperienceContent.visibility = if (been.skill_experience.isNotEmpty()) View.VISIBLE else View.GONE
            tvSkillExperienceContent.text = been.skill_experience
            tvSelfExperienceContent.visibility = if (been.self_experience.isNotEmpty()) View.VISIBLE else View.GONE
            tvSelfExperienceContent.text = been.self_experience
        }
    }

    override fun showUseBaseInfo(infoBeen: UseBaseInfoBeen) {
        binding?.apply {
            // Falls back to icon_head when head_img fails to load.
            Glide.with(this@QSModifyResumeActivity)
                .load(infoBeen.head_img)
                .error(resources.getDrawable(R.drawable.icon_head))
                .into(ivHead)


            tvWorkNickName.text = infoBeen.name
            // edu_status 1 shows 在读, and any other value shows 毕业.
            val status:String = if (infoBeen.edu_status == 1) "在读" else "毕业"
            // The summary is set only for a non-empty birthday; otherwise it keeps its previous
            // text. " 00:00:00" is appended so the date-only birthday is parsed as a date-time.
            // Example: age 23, edu_status 1 and height 170 give "23岁 | 在读 | 170cm".
            if (!TextUtils.isEmpty(infoBeen.birthday)) {
                val birthDate: Date = DateUtils.parseDate("${infoBeen.birthday} 00:00:00")!!
                val age = DateUtils.getAge(birthDate)
                tvUseInfoBase.text = "$age" + "岁" + " | " + status + " | " + "${infoBeen.height}cm"
            }
            // Phone and email are hidden with INVISIBLE, so their rows keep their space in the
            // layout.
            if (!TextUtils.isEmpty(infoBeen.phone)) {
                tvWorkPhone.visibility = View.VISIBLE
                tvWorkPhone.text = "手机：${infoBeen.phone}"
            } else {
                tvWorkPhone.visibility = View.INVISIBLE
            }
            if (!TextUtils.isEmpty(infoBeen.email)) {
                tvWorkEmail.visibility = View.VISIBLE
                tvWorkEmail.text = "邮箱：${infoBeen.email}"
            } else {
                tvWorkEmail.visibility = View.INVISIBLE
            }
        }
    }

    override fun preInit() {
        setStatusBarTransparent()
    }

    /**
     * Reloads basic info each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadUseBaseInfo(this)
    }

    override fun initViews() {
        super.initViews()
        bindTitleViews()
        setTitle("修改简历")
        setRightText("预览")
        setRightClickListener {
            ActivityJumper.jump(this@QSModifyResumeActivity,
                ResumePreviewXianActivity::class.java)
        }
        presenter.loadResume(this)
        binding?.apply {
            // Until showResume has run, vitaBeen is null and an empty string is passed as the
            // current text. The last argument differs per section, from 1 for education to 5 for
            // self evaluation.
            tvAddResumeEdu.setClickListener {
                val edu = vitaBeen?.edu_experience?:""
                presenter.editExperience(this@QSModifyResumeActivity,"添加教育经历",
                    edu,"请添加教育经历",1)
            }

            tvWorkExperience.setClickListener {
                val work = vitaBeen?.work_experience?:""
                presenter.editExperience(this@QSModifyResumeActivity,"添加工作经历",
                    work,"请添加工作经历",2)
            }

            tvExpectExperience.setClickListener {
                val expect = vitaBeen?.expect_experience?:""
                presenter.editExperience(this@QSModifyResumeActivity,"添加工作期望",
                    expect,"请添加工作期望",3)
            }

            tvSkillExperience.setClickListener {
                val skill = vitaBeen?.skill_experience?:""
                presenter.editExperience(this@QSModifyResumeActivity,"添加技能/证书",
                    skill,"请添加技能/证书",4)
            }

            tvSelfExperience.setClickListener {
                val self = vitaBeen?.self_experience?:""
                presenter.editExperience(this@QSModifyResumeActivity,"添加自我评价",
                    self,"请添加自我评价",5)
            }

            tvEditUseInfo.setClickListener {
                ActivityJumper.jump(this@QSModifyResumeActivity,UseBaseInfoQSActivity::class.java)
            }
        }
    }

}
