/*
 * Builds the job-publishing form: a picker for the pay unit, a set of checkbox tags loaded through
 * the presenter, and a submit button that packs the fields into a PubJobABeen for
 * JobPublishPresenter. initViews wires the listeners first and then asks for tags, which come back
 * through showTags. The publish result comes back through showPublished. chosenTags is the state
 * shared between the tag checkboxes and the submit handler.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.widget.CheckBox
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.been.PubJobABeen
import com.mellano.relaxed_job.databinding.ActivityPostingRecruitmentBinding
import contract.JobPublishView
import job.JobPublishPresenter
import ok.setClickListener
import com.mellano.relaxed_job.R

/**
 * 发布职位: tags come from the server; the presenter checks the six fields before publishing.
 */
class PostingRecruitmentWorkRelaxedActivity :
    BaseJobQSMvpVBActivity<ActivityPostingRecruitmentBinding, JobPublishView, JobPublishPresenter>(),
    JobPublishView {

    /**
     * These are the picker rows; the picked index maps straight back into this list, so the order
     * here is the order shown.
     */
    private val unitList = mutableListOf("元/时", "元/天", "元/月", "元/份")

    /** Checked tags in the order they were checked, sent as one comma-separated string. */
    private val chosenTags = ArrayList<String>()

    override fun preInit() {
        setStatusBarColor(R.color.white)
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun createPresenter(): JobPublishPresenter = JobPublishPresenter()

    override fun initViews() {
        super.initViews()
        bindTitleViews()
        setTitle("发布职位")
        binding?.let { binding ->
            binding.llJobUnit.setClickListener {
                // options1 is the picked row, e.g. row 1 sets the text to "元/天".
                val pickOptions = OptionsPickerBuilder(this) { options1, _, _, _ -> binding.tvJobUnit.text = unitList[options1] }.build<String>()
                pickOptions.setPicker(unitList)
                pickOptions.show()
            }
            binding.butSubmit.setClickListener {
                val been = PubJobABeen()
                been.title = binding.editJobTitle.text.toString().trim()
                // Tags are joined in the order they were checked, e.g. checking "A" then "B" gives
                // "A,B"; with none checked this is an empty string.
                been.tags = chosenTags.joinToString(",")
                been.price = binding.editJobPrice.text.toString().trim()
                // The unit is read from the label as it stands and is not trimmed; with nothing
                // picked it holds whatever text the layout gave the label.
                been.unit = binding.tvJobUnit.text.toString()
                been.work_content = binding.editWorkContent.text.toString().trim()
                been.concat_name = binding.editConcatName.text.toString().trim()
                presenter.publishJob(this, been)
            }
        }
        presenter.loadTags(this)
    }

    override fun showTags(tags: List<String>) {
        binding?.flTags?.let { flTags ->
            flTags.removeAllViews()
            for (tag in tags) {
                flTags.addView(CheckBox(this).apply {
                    text = tag
                    // Unchecking removes the first equal entry, so the remaining tags keep their
                    // check order.
                    setOnCheckedChangeListener { _, checked -> if (checked) chosenTags.add(tag) else chosenTags.remove(tag) }
                })
            }
        }
    }

    override fun showPublished(ok: Boolean) {
        // The screen closes whatever value ok has.
        finish()
    }
}
