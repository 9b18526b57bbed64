/*
 * Shows a company's qualification images. After the title is set, initViews asks the presenter to
 * load data, and the presenter calls back showImages with a list of URLs. showImages rebuilds the
 * image container with one ImageView per URL, each filled by Glide.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.databinding.ActivityCompanyQualificationBinding
import job.CompanyQualificationPresenter
import view.CompanyQualificationView

/**
 * 公司资质
 */
class CompanyQualificationXianActivity :
    BaseJobQSMvpVBActivity<ActivityCompanyQualificationBinding, CompanyQualificationView, CompanyQualificationPresenter>(),
    CompanyQualificationView {

    override fun preInit() {
        setStatusBarTransparent()
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun initViews() {
        super.initViews()

        bindTitleViews()
        setTitle("公司资质")

        presenter.loadData(this)
    }

    override fun createPresenter(): CompanyQualificationPresenter = CompanyQualificationPresenter()

    override fun showImages(imageUrls: MutableList<String>) {
        // Clearing first makes a repeated callback replace the images rather than append to them,
        // and an empty list leaves the container empty.
        binding?.let { binding ->
            binding.llZizhiImage.removeAllViews()
            for (url in imageUrls) {
                val imageView = ImageView(this@CompanyQualificationXianActivity)
                Glide.with(this@CompanyQualificationXianActivity).load(url).into(imageView)
                binding.llZizhiImage.addView(imageView)
            }
        }
    }
}
