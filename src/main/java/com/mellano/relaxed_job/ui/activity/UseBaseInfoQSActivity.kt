/*
 * Edits the résumé's base info. initViews sets up the education spinner, the date picker and the
 * avatar picker, then asks UserInfoPresenter for the current values, which arrive in showBaseInfo
 * and fill the form. Saving passes no bean: the presenter is handed the activity, and the
 * UserInfoView properties read the form at the moment they are called. A picked avatar goes to
 * presenter.pickImage, and onAvatarUploaded stores its url in headUrl, which headImg reports.
 * showBaseInfo sends the loaded avatar through onAvatarUploaded as well.
 */
package com.mellano.relaxed_job.ui.activity

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.widget.ArrayAdapter
import app.resource.Id
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mellano.relaxed_job.R
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.been.UseBaseInfoBeen
import com.mellano.relaxed_job.databinding.ActivityPreferredBaseInfoBinding
import com.mellano.relaxed_job.ui.pop.PreferredTipCommonDialog
import contract.UserInfoView
import job.UserInfoPresenter
import ok.setClickListener
import engine.ImageEngineProvider
import util.ContentUriUtils

/**
 * 基本信息：the form the résumé's base info is edited in; the avatar is uploaded as soon as it is
 * picked, the rest is saved together.
 */
class UseBaseInfoQSActivity :
    BaseJobQSMvpVBActivity<ActivityPreferredBaseInfoBinding, UserInfoView, UserInfoPresenter>(), UserInfoView {

    /** The avatar's url, as loaded or as just uploaded. */
    private var headUrl = ""

    override fun createPresenter(): UserInfoPresenter = UserInfoPresenter()

    override fun preInit() {
        setStatusBarTransparent()
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun initViews() {
        super.initViews()
        bindTitleViews()
        setTitle("基本信息")
        binding?.apply {
            // The spinner rows follow EDU's order, which maxEdu and showBaseInfo convert to and
            // from the level counted from 1.
            spMaxEdu.adapter = ArrayAdapter(this@UseBaseInfoQSActivity, android.R.layout.simple_spinner_item, EDU)
            ivHead.setClickListener { pickAvatar() }
            tvBirthday.setClickListener {
                // DatePickerDialog months count from 0, so m + 1 is written; e.g. year 2000, month
                // 0, day 1 gives "2000-01-01". The dialog always opens on that date, not on the
                // current text.
                DatePickerDialog(this@UseBaseInfoQSActivity, { _, y, m, d ->
                    tvBirthday.text = String.format("%04d-%02d-%02d", y, m + 1, d)
                }, 2000, 0, 1).show()
            }
            // saveBaseInfo receives only this activity and reads each field through the properties
            // below.
            butSave.setClickListener { presenter.saveBaseInfo(this@UseBaseInfoQSActivity) }
        }
        presenter.loadBaseInfo(this)
    }

    /**
     * headImg is empty until showBaseInfo or an upload sets headUrl.
     */
    override val headImg: String get() = headUrl
    override val name: String? get() = binding?.editName?.text?.toString()?.trim()
    /**
     * Any selection other than rbWoman, including none or a missing binding, counts as 1.
     */
    override val sex: Int get() = if (binding?.rgSex?.checkedRadioButtonId == Id.rbWoman) 2 else 1
    override val birthday: String? get() = binding?.tvBirthday?.text?.toString()
    override val height: String? get() = binding?.editHeight?.text?.toString()?.trim()
    /**
     * Any selection other than rbGraduated, including none, counts as 1.
     */
    override val eduStatus: Int get() = if (binding?.rgEduStatus?.checkedRadioButtonId == Id.rbGraduated) 2 else 1
    /**
     * Spinner position 0 is level 1, so e.g. "本科" at position 3 is sent as 4; with no binding the
     * result is 1.
     */
    override val maxEdu: Int get() = (binding?.spMaxEdu?.selectedItemPosition ?: 0) + 1
    override val email: String? get() = binding?.editEmail?.text?.toString()?.trim()
    override val qq: String? get() = binding?.editQq?.text?.toString()?.trim()
    override val wx: String? get() = binding?.editWx?.text?.toString()?.trim()

    override fun showBaseInfo(been: UseBaseInfoBeen) {
        // The loaded url takes the same path as an upload, so headUrl starts as the stored avatar
        // and a save without a new pick sends that avatar back.
        onAvatarUploaded(been.head_img, "")
        binding?.apply {
            editName.setText(been.name)
            rgSex.check(if (been.sex == 2) Id.rbWoman else Id.rbMan)
            tvBirthday.text = been.birthday
            editHeight.setText(been.height)
            rgEduStatus.check(if (been.edu_status == 2) Id.rbGraduated else Id.rbStudying)
            // Levels map to position level minus 1 and are clamped to the list, e.g. 4 selects
            // position 3, 0 selects the first entry and 9 the last.
            spMaxEdu.setSelection((been.max_edu - 1).coerceIn(0, EDU.size - 1))
            editEmail.setText(been.email)
            editQq.setText(been.qq)
            editWx.setText(been.wx)
        }
    }

    /**
     * key is not used here.
     */
    override fun onAvatarUploaded(url: String, key: String) {
        headUrl = url
        binding?.let {
            // If the load fails, the default head icon is shown instead.
            Glide.with(this).load(url).error(resources.getDrawable(R.drawable.icon_head)).into(it.ivHead)
        }
    }

    override fun onSaved(saved: Boolean) {
        // If the save fails, the form stays open with the values entered.
        if (saved) finish()
    }

    /** Asks before reading the album the first time; the picked picture is uploaded at once. */
    private fun pickAvatar() {
        // If the permission is already granted, the gallery opens directly. Otherwise a tip dialog
        // is shown first, and its confirm opens the gallery.
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) openGallery()
        else presenter.showTipDialog(this, "申请存储/相机权限", "用于上传头像", object : PreferredTipCommonDialog.SureListener {
            override fun onSure() = openGallery()
        })
    }

    private fun openGallery() {
        // At most one image can be picked, and the grid includes a camera entry.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).isDisplayCamera(true)
            .setImageEngine(ImageEngineProvider.instance.provideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // An empty result returns without uploading anything.
                    var path = result.firstOrNull()?.path ?: return
                    // A content uri is first turned into a file path through ContentUriUtils
                    // before it reaches pickImage.
                    if (path.startsWith("content://")) path = ContentUriUtils.getFileFromContentUri(Uri.parse(path), this@UseBaseInfoQSActivity)
                    presenter.pickImage(this@UseBaseInfoQSActivity, path, this@UseBaseInfoQSActivity)
                }

                override fun onCancel() {}
            })
    }

    companion object {
        /** 最高学历, sent as its place in this list counted from 1. */
        private val EDU = listOf("初中及以下", "高中", "大专", "本科", "硕士及以上")
    }
}
