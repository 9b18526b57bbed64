/*
 * Shows one job posting and lets the user apply, collect it, report it, or open similar jobs.
 * handleIntent reads the job id from the "JobId" extra, and each onResume asks the presenter to
 * load details for that id. Results reach the screen through the JobPostDetailView overrides:
 * showJobDetail, showJobList and showSignUpDisabled. showJobDetail fills the views and rebinds
 * click handlers that capture the loaded data, so the handlers always act on the most recent load.
 * Tapping a similar job opens a new instance of this same activity with that job's id.
 */
package com.mellano.relaxed_job.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.JobListAdapter
import adapter.TagListAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexboxLayoutManager
import com.mellano.relaxed_job.R
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.been.JobPageDataBeen
import com.mellano.relaxed_job.been.JobPageDetailBeen
import com.mellano.relaxed_job.databinding.ActivityPostDetailBinding
import com.mellano.relaxed_job.ui.pop.PreferredTipCommonDialog
import contract.JobPostDetailView
import ext.setColorSpan
import ok.setClickListener
import job.JobPostDetailPresenter
import navigation.ActivityJumper
import session.UserSession
import app.util.DateUtils

class QSJobPostDetailActivity : BaseJobQSMvpVBActivity<ActivityPostDetailBinding, JobPostDetailView, JobPostDetailPresenter>(), JobPostDetailView {

    /**
     * Stays -1 unless the "JobId" extra is present; that value is still passed to loadJobDetail
     * and applyJob.
     */
    var jobId = -1

    override fun createPresenter(): JobPostDetailPresenter = JobPostDetailPresenter()

    /**
     * Lazy and kept for the activity's lifetime, so every showJobDetail call reattaches this one
     * adapter and replaces its items.
     */
    private val tagAdapter by lazy { TagListAdapter() }

    private val jobAdapter by lazy { JobListAdapter() }

    /**
     * When disabled, the row is disabled and greyed, then the apply screen opens.
     */
    override fun showSignUpDisabled(disabled: Boolean) {
        // Only a true argument changes anything; false leaves the row as it is, so this method
        // never re-enables it.
        if (!disabled) return
        binding?.run {
            llSignUpJob.isEnabled = false
            llSignUpJob.setBackgroundResource(R.drawable.shape_bg_cccccc_25)
            ActivityJumper.jump(this@QSJobPostDetailActivity, QSJobPostApplyActivity::class.java)
        }
    }

    /**
     * Runs again on every call: it replaces the layout manager and listeners and resets the items,
     * so a repeated load does not stack handlers.
     */
    override fun showJobList(beenList: MutableList<JobPageDataBeen>) {
        binding?.run {
            rvJobList.adapter = jobAdapter
            // Returning false stops this RecyclerView from scrolling vertically, so it does not
            // handle vertical drags itself.
            rvJobList.layoutManager =
                object : LinearLayoutManager(this@QSJobPostDetailActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            jobAdapter.setList(beenList)
            // The listener indexes beenList, the list captured here, so positions line up with the
            // items passed to setList just above.
            jobAdapter.setOnItemClickListener { _, _, position ->
                ActivityJumper.jump(
                    this@QSJobPostDetailActivity,
                    QSJobPostDetailActivity::class.java,
                    Pair("JobId", beenList[position].id)
                )
            }
            // Registering butSignUp sends taps on that button to the child listener, which opens
            // the job's detail page just as a row tap does instead of applying directly.
            jobAdapter.addChildClickViewIds(R.id.butSignUp)
            jobAdapter.setOnItemChildClickListener { _, _, position ->
                ActivityJumper.jump(
                    this@QSJobPostDetailActivity,
                    QSJobPostDetailActivity::class.java,
                    Pair("JobId", beenList[position].id)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means changes made on other screens, such as collect state or
        // sign-up count, show up when the user returns.
        requirePresenter().loadJobDetail(this, jobId)
    }

    override fun preInit() {
        setStatusBarTransparent()
    }

    override fun handleIntent(intent: Intent) {
        jobId = intent.getIntExtra("JobId", -1)
    }

    override fun initViews() {
        super.initViews()

        bindTitleViews()

        // In this class, the register call is undone only by the llJobGoHome handler below.
        UserSession.getInstance().register(this)

        setTitle("招聘详情")

        binding?.run {

            tvPostJobReport.setClickListener {
                ARouter.getInstance().build("/UseInfo/ReportActivity")
                    .withBoolean("IsGoodSelectAppChat", true).navigation()
            }

            llJobGoHome.setClickListener {
                // Unregisters from the session before finishing, which balances the register call
                // in initViews.
                UserSession.getInstance().unregister()
                finish()
            }

        }
    }

    /**
     * Binds all fields of the loaded job; clicks use this dataBeen until the next load replaces
     * it.
     */
    @SuppressLint("SetTextI18n")
    override fun showJobDetail(dataBeen: JobPageDetailBeen) {
        binding?.run {

            val publisherPhone = dataBeen.concat_user_id
            val publisherNickName = dataBeen.company_name
            val phoneShareStr =
                "岗位标题：${dataBeen.title}\n企业名称：${dataBeen.company_name}\n报名时间：${DateUtils.formatMinute(dataBeen.create_date)}"
            val concatType = dataBeen.concat_type
            val concatUrl = dataBeen.concat_url

            tvJobTitle.text = dataBeen.title
            tvJobPrice.text = dataBeen.price
            tvJobUnit.text = dataBeen.unit
            tvJobDetailContent.text = dataBeen.work_content
            tvJobPublisher.text = dataBeen.company_name
            tvJobConcatName.text = "联系人：" + dataBeen.concat_name
            // For example, a baoming_count of 5 is shown as "（5人已报名）".
            tvJobSignUp.text = "（" + dataBeen.baoming_count.toString() + "人已报名）"

            // Colours the last two characters of the tip and opens the report page when they are tapped
            val text = tvFraudPreventionTips.text.toString()
            // The span's click action opens the same report route as tvPostJobReport.
            val spannableStr = setColorSpan(
                text,
                IntRange(text.length - 2, text.length),
                Color.parseColor("#EE4645"),
                true
            ) {
                ARouter.getInstance().build("/UseInfo/ReportActivity")
                    .withBoolean("IsGoodSelectAppChat", true).navigation()
            }
            tvFraudPreventionTips.text = spannableStr
            // Without LinkMovementMethod, the TextView does not pass taps to the clickable span,
            // so the text would only be coloured.
            tvFraudPreventionTips.movementMethod = LinkMovementMethod.getInstance()

            if (dataBeen.isCollect) {
                // The top drawable shows whether the job is already collected.
                tvPostJobCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.drawable.con_post_detail_collect_pass),
                    null,
                    null
                )
            } else {
                tvPostJobCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.drawable.icon_post_detail_collect),
                    null,
                    null
                )
            }

            tvPostJobCollect.setClickListener {
                // type is -1 when the job is collected and 1 when it is not. Because dataBeen is
                // captured, repeated taps send the same type until showJobDetail runs again.
                requirePresenter().collect(
                    activity = this@QSJobPostDetailActivity,
                    targetId = dataBeen.id.toString(),
                    type = if (dataBeen.isCollect) -1 else 1
                )
            }


            llSignUpJob.setClickListener {
                // concat_type 1 applies inside the app; any other value opens concat_url in
                // WebJobXianActivity, with concat_name as the title.
                if (dataBeen.concat_type == 1) {
                    // With no resume, the presenter shows a tip whose confirm action opens the
                    // resume editor, and no application is sent.
                    if (!dataBeen.hasJl) {
                        requirePresenter().showTip(
                            this@QSJobPostDetailActivity,
                            "您还没有简历，请先完善吧！",
                            object : PreferredTipCommonDialog.SureListener {
                                override fun onSure() {
                                    ActivityJumper.jump(this@QSJobPostDetailActivity, QSModifyResumeActivity::class.java)
                                }
                            })
                    } else {
                        // Sends the activity's jobId rather than dataBeen.id, together with the
                        // job's tags.
                        requirePresenter().applyJob(
                            this@QSJobPostDetailActivity,
                            dataBeen.tags,
                            jobId
                        )
                    }
                } else {
                    val intent = Intent(this@QSJobPostDetailActivity, WebJobXianActivity::class.java)
                    intent.putExtra("LoadUrl", dataBeen.concat_url)
                    intent.putExtra("WebTitle", dataBeen.concat_name)
                    intent.putExtra("WebType", -1)
                    startActivity(intent)
                }
            }

            // Flexbox wraps tags onto new lines; both scroll directions are off, so the tag list
            // never scrolls.
            rvTagList.layoutManager = object : FlexboxLayoutManager(this@QSJobPostDetailActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            rvTagList.adapter = tagAdapter
            tagAdapter.setList(dataBeen.tags)
        }
    }
}
