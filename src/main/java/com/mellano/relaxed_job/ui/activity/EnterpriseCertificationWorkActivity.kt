/*
 * Holds the form to register a company or, when opened with IsModify, to edit one. initViews fills
 * fixed option lists, wires the pickers and the submit button, and in modify mode asks the
 * presenter for the saved details, which come back through showValidInfo. Each image flows through
 * the same steps: a tap records which slot is meant in imageType, the gallery opens, the picked
 * file is uploaded, and onImageUploaded stores the returned key in that slot. Submit gathers the
 * text fields and the three keys into one EnterpriseCertificationPostABeen for the presenter, and
 * onSubmitResult closes the screen on success.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.been.EnterpriseCertificationPostABeen
import com.mellano.relaxed_job.been.ValidInfoEnterpriseCertificationABeen
import com.mellano.relaxed_job.databinding.ActivityEnterpriseCertificationBinding
import engine.GlideEngine
import ok.setClickListener
import job.EnterpriseCertificationPresenter
import com.mellano.relaxed_job.R
import util.ContentUriUtils
import view.EnterpriseCertificationView

/**
 * 企业入驻
 */
class EnterpriseCertificationWorkActivity :
    BaseJobQSMvpVBActivity<ActivityEnterpriseCertificationBinding, EnterpriseCertificationView, EnterpriseCertificationPresenter>(),
    EnterpriseCertificationView {

    /**
     * This is set only from the intent. It decides whether saved details are loaded and whether
     * companyId is sent on submit.
     */
    private var isModify = false

    /**
     * These fixed option lists are filled in initViews. A picker's selected index maps straight
     * into the matching list.
     */
    private val industryList: MutableList<String> = ArrayList()
    private val workScaleList: MutableList<String> = ArrayList()

    /** 1：公司头像，2：营业执照，3：其他证书 */
    private var imageType = 1

    /**
     * Each upload key stays "" until an upload or the prefill sets it, and is submitted as it
     * stands.
     */
    private var logoKey = ""
    private var yyzzKey = ""
    private var otherZsKey = ""

    /**
     * This is filled only by showValidInfo and is sent only in modify mode.
     */
    private var companyId = ""

    override fun preInit() {
        setStatusBarColor(R.color.white)
    }

    /**
     * Without the extra, isModify stays false and the screen acts as a new registration.
     */
    override fun handleIntent(intent: Intent) {
        if (intent.hasExtra("IsModify")) {
            isModify = intent.getBooleanExtra("IsModify", false)
        }
    }

    override fun initViews() {
        super.initViews()

        bindTitleViews()
        setTitle("企业入驻")

        // 1. 行业
        industryList.add("互联网")
        industryList.add("旅行社")
        industryList.add("酒店住宿")
        industryList.add("服装业")
        industryList.add("纺织业")
        industryList.add("食品")

        // 2. 员工规模
        workScaleList.add("1-5人")
        workScaleList.add("6-10人")
        workScaleList.add("10-20人")
        workScaleList.add("20-50人")
        workScaleList.add("50-100人")
        workScaleList.add("100人以上")

        binding?.let { binding ->
            // 选择图片
            binding.ivInfoHead.setClickListener {
                // imageType is read only when an upload finishes, so if two slots are tapped
                // before the first upload returns, the result goes to the slot tapped last.
                imageType = 1
                openImagePicker()
            }

            // 选择行业
            binding.llIndustryChoice.setClickListener {
                showIndustryPicker()
            }

            // 选择员工规模
            binding.llWorkScale.setClickListener {
                showWorkScalePicker()
            }

            // 营业执照
            binding.flImageYYZZ.setClickListener {
                imageType = 2
                openImagePicker()
            }

            // 其他证书
            binding.flImageOtherCer.setClickListener {
                imageType = 3
                openImagePicker()
            }

            // 确定提交
            binding.butSubmit.setClickListener {
                // The values are read as they stand, with no checks here. Industry and scale are
                // read from TextViews that a picker or the prefill has set.
                val submitInfo = EnterpriseCertificationPostABeen()
                val name = binding.editEnterpriseName.text.toString()
                val phone = binding.editEnterprisePhone.text.toString()
                val weiXin = binding.editEnterpriseWX.text.toString()
                val industry = binding.tvIndustryChoice.text.toString()
                val scale = binding.tvWorkScale.text.toString()
                val detail = binding.editEnterpriseContent.text.toString()

                submitInfo.companyLogo = logoKey//公司头像
                submitInfo.companyName = name//公司名字
                submitInfo.concatWx = weiXin
                submitInfo.concatPhone = phone
                submitInfo.introduce = detail//公司详细介绍
                submitInfo.otherZsKey = otherZsKey//其他证书
                submitInfo.yyzzKey = yyzzKey//营业执照
                submitInfo.companyHuman = scale//员工规模
                submitInfo.companyIndustray = industry//公司行业

                // The id is attached only when editing, so a new registration goes out without
                // one.
                if (isModify)
                    submitInfo.id = companyId

                presenter.submit(this, submitInfo)
            }
        }

        if (isModify) {
            presenter.loadValidInfo(this)
        }
    }

    override fun createPresenter(): EnterpriseCertificationPresenter = EnterpriseCertificationPresenter()

    /**
     * This shows a one-column picker. For example, picking index 3 writes "20-50人" into
     * tvWorkScale.
     */
    private fun showWorkScalePicker() {
        // options1 is the index in the single column, which maps straight into workScaleList.
        val pickOptions = OptionsPickerBuilder(this@EnterpriseCertificationWorkActivity) { options1, _, _, _ ->
            binding?.let {
                it.tvWorkScale.text = workScaleList[options1]
            }
        }.build<String>()
        pickOptions.setPicker(workScaleList)
        pickOptions.show()
    }

    /**
     * This works like the work-scale picker. For example, index 2 writes "酒店住宿" into
     * tvIndustryChoice.
     */
    private fun showIndustryPicker() {
        val pickOptions = OptionsPickerBuilder(this@EnterpriseCertificationWorkActivity) { options1, _, _, _ ->
            binding?.let {
                it.tvIndustryChoice.text = industryList[options1]
            }
        }.build<String>()
        pickOptions.setPicker(industryList)
        pickOptions.show()
    }

    private fun openImagePicker() {
        // setMaxSelectNum(1) limits the gallery to one image, so the result loop below normally
        // runs once.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (localMedia in result) {

                        var realPath = localMedia.path
                        if (localMedia.path.startsWith("content://")) {
                            val contentUri = Uri.parse(localMedia.path)
                            realPath = ContentUriUtils.getFileFromContentUri(contentUri, this@EnterpriseCertificationWorkActivity)
                        }

                        // The result of the upload arrives in onImageUploaded, which reads
                        // imageType to choose the slot.
                        presenter.uploadImage(
                            this@EnterpriseCertificationWorkActivity,
                            realPath,
                            this@EnterpriseCertificationWorkActivity
                        )
                    }
                }

                // Cancelling changes nothing. imageType keeps the value set by the tap.
                override fun onCancel() {
                }
            })
    }

    /**
     * For example, imageType 2 stores imgKey in yyzzKey and shows imgUrl in ivYYZZImageCer. A
     * value outside 1–3 stores nothing.
     */
    override fun onImageUploaded(imgUrl: String, imgKey: String) {
        binding?.let { binding ->
            when (imageType) {
                1 -> {
                    logoKey = imgKey
                    Glide.with(this).load(imgUrl).into(binding.ivInfoHead)
                }
                2 -> {
                    yyzzKey = imgKey
                    Glide.with(this).load(imgUrl).into(binding.ivYYZZImageCer)
                }
                3 -> {
                    otherZsKey = imgKey
                    Glide.with(this).load(imgUrl).into(binding.ivOtherCerImage)
                }
            }
        }
    }

    /**
     * A failed submission leaves the form open with its contents, so it can be sent again.
     */
    override fun onSubmitResult(ok: Boolean) {
        // Closes the screen only when the submission went through.
        if (ok) finish()
    }

    /**
     * If validInfo is null, nothing is prefilled and companyId stays "". The logo and licence
     * images always load, but the other certificate loads only when its URL is non-empty.
     */
    override fun showValidInfo(been: ValidInfoEnterpriseCertificationABeen) {
        binding?.let { binding ->
            been.validInfo?.let {
                companyId = it.id

                binding.editEnterpriseName.setText(it.companyName)
                binding.editEnterprisePhone.setText(it.concatPhone)
                binding.editEnterpriseWX.setText(it.concatWx)
                binding.tvIndustryChoice.text = it.companyIndustray
                binding.tvWorkScale.text = it.companyHuman
                binding.editEnterpriseContent.setText(it.introduce)

                // Restoring the keys means resubmitting without new uploads keeps the existing
                // images.
                logoKey = it.logoKey
                yyzzKey = it.yyzzKey
                otherZsKey = it.otherZsKey

                Glide.with(this).load(it.logoUrl).into(binding.ivInfoHead)
                Glide.with(this).load(it.yyzzUrl).into(binding.ivYYZZImageCer)

                if (!TextUtils.isEmpty(it.otherZsUrl)) {
                    Glide.with(this).load(it.otherZsUrl).into(binding.ivOtherCerImage)
                }
            }
        }
    }
}
