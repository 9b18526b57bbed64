/*
 * Collects feedback text, an optional contact and a row of uploaded pictures, and hands them to
 * FeedbackPresenter. picList feeds a horizontal RecyclerView. Uploaded entries carry isDelete =
 * true with picPath and imgKey, and an entry with isDelete false is treated as the add slot.
 * Tapping an entry checks storage permission, opens a one-image picker and passes the file to
 * presenter.chooseFile. onImageUploaded then either replaces the entry at editIndex or inserts a
 * new one, trimming the list back to three entries.
 */
package com.mellano.relaxed_job.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mellano.relaxed_job.R
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.been.AddPicBeen
import com.mellano.relaxed_job.databinding.ActivityEasyJobSuggestionBinding
import com.mellano.relaxed_job.ui.pop.PreferredTipCommonDialog
import util.ContentUriUtils
import job.FeedbackPresenter
import contract.FeedbackView
import adapter.SuggestionAdapter
import engine.ImageEngineProvider

/**
 * 意见反馈
 */
class QSJobSuggestionActivity : BaseJobQSMvpVBActivity<ActivityEasyJobSuggestionBinding,FeedbackView,
        FeedbackPresenter>(), FeedbackView {

    /**
     * Goes up by one for each appended upload and down by one for each deletion. Replacing a
     * picture leaves it unchanged.
     */
    private var picCount = 0

    private val suggestionAdapter: SuggestionAdapter by lazy { SuggestionAdapter() }
    /**
     * Given to the adapter with setNewInstance. Every change here is followed by
     * notifyDataSetChanged.
     */
    private val picList: MutableList<AddPicBeen> = mutableListOf()

    /**
     * -1 means the next upload is appended. Any other value is the position of the picture to
     * replace. It is cleared after a replacement and when the picker is cancelled.
     */
    private var editIndex = -1 // 记录点击负责的位置

    override fun createPresenter(): FeedbackPresenter = FeedbackPresenter()

    override fun handleIntent(intent: Intent) {
    }

    override fun onSubmitted() {
        finish()
    }

    override fun preInit() {
        setStatusBarColor(R.color.white)
    }

    override fun initViews() {
        super.initViews()
        bindTitleViews()
        setTitle("意见反馈")
        binding?.apply {
            // Seeds the list with a single entry that serves as the add slot before anything is
            // uploaded.
            picList.add(AddPicBeen())
            rvAddPic.adapter = suggestionAdapter

            val manager: LinearLayoutManager = object : LinearLayoutManager(this@QSJobSuggestionActivity, RecyclerView.HORIZONTAL, false) {}
            rvAddPic.layoutManager = manager

            suggestionAdapter.setNewInstance(picList)
            // Registers ivDelete so the child click listener below is called for it.
            suggestionAdapter.addChildClickViewIds(R.id.ivDelete)
            // Only taps on ivDelete act. The file is deleted by the entry's imgKey before
            // removeAt(position), since the removal shifts the indexes.
            suggestionAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivDelete) {
                    presenter.deleteFile(this@QSJobSuggestionActivity,picList[position].imgKey)
                    picList.removeAt(position)
                    picCount--
                    if (picList.size < 3) {
                        val list = mutableListOf<AddPicBeen>()
                        picList.forEach {
                            if (!it.isDelete) {
                                list.add(it)
                            }
                        }
                        if (list.isEmpty()) {
                            picList.add(AddPicBeen())

                        }

                    }
                    getAdapter().notifyDataSetChanged()
                }
            }

            // Tapping an uploaded picture marks it for replacement. Tapping the add slot clears
            // editIndex, so the upload is appended.
            suggestionAdapter.setOnItemClickListener { _, _, position ->
                editIndex = if (picList[position].isDelete) position else -1
                checkStoragePermission()
            }

            butSubmit.setOnClickListener {
                val content = editWorkContent.text?.trim().toString()
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入反馈内容")
                    return@setOnClickListener
                }
                // The contact is only trimmed and is never checked for emptiness.
                val contact = editPhone.text?.trim().toString()

                // Joins every entry's imgKey. An entry gets a trailing comma only when its picPath
                // is non-empty and it is not the last entry. Example: three uploads [A, B, C] give
                // "A," at index 0 < 2, then "B,", and the last entry adds "C", so the result is
                // "A,B,C".
                val builder = StringBuilder()
                picList.forEachIndexed { index, pic ->
                    if (!TextUtils.isEmpty(pic.picPath) && index < picList.size - 1) {
                        builder.append(pic.imgKey).append(",")
                    } else {
                        builder.append(pic.imgKey)
                    }
                }

                presenter.submitSuggestion(this@QSJobSuggestionActivity,content,builder.toString(),contact)
            }
        }
    }

    /**
     * Without READ_EXTERNAL_STORAGE a tip dialog is shown, and the gallery opens only after the
     * user confirms. With the permission, the gallery opens at once.
     */
    private fun checkStoragePermission(){
        if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        ){
            presenter.showTipDialog(this@QSJobSuggestionActivity,"申请存储/相机权限","用于举报场景中读取相册",object :
                PreferredTipCommonDialog.SureListener{
                override fun onSure() {
                    openGallery()
                }
            })
        }else{
            openGallery()
        }
    }

    /**
     * Images only, one per pick, with a camera entry. Cancelling resets editIndex, so a later
     * upload is appended rather than replacing the picture tapped before.
     */
    private fun openGallery(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isDisplayCamera(true)
            .setImageEngine(ImageEngineProvider.instance.provideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    uploadSelectedMedia(result)
                }

                override fun onCancel() {
                    editIndex = -1
                }
            })
    }

    // 逐个上传选中的图片，content:// 形式的路径先转为真实文件路径
    private fun uploadSelectedMedia(result: java.util.ArrayList<LocalMedia>) {
        for (media in result) {
            var filePath = media.path ?: ""
            if (TextUtils.isEmpty(filePath)) {
                continue
            }
            if (filePath.startsWith("content://")) {
                val uri = Uri.parse(media.path)
                filePath = ContentUriUtils.getFileFromContentUri(uri, this)
            }
            presenter.chooseFile(this@QSJobSuggestionActivity,filePath,this@QSJobSuggestionActivity)
        }
    }

    /**
     * With editIndex inside the list, the entry at that position is swapped for the new one.
     * Otherwise the new entry is inserted before the last entry.
     */
    override fun onImageUploaded(imgUrl: String, imgKey: String) {
        if (editIndex != -1 && editIndex < picList.size){
            // 删除本地图片，加入请求成功的id
            picList.removeAt(editIndex)

            val addPicBeen = AddPicBeen()
            addPicBeen.picPath = imgUrl
            addPicBeen.imgKey = imgKey
            addPicBeen.isDelete = true
            picList.add(editIndex,addPicBeen)
            editIndex = -1

            getAdapter().notifyDataSetChanged()
        }else{
            val addPicBeen = AddPicBeen()
            addPicBeen.picPath = imgUrl
            addPicBeen.imgKey = imgKey
            addPicBeen.isDelete = true
            picCount += 1
            picList.add(picList.size - 1, addPicBeen)

            if (picList.size < 3) {
                val list = mutableListOf<AddPicBeen>()
                picList.forEach {
                    if (!it.isDelete) {
                        list.add(it)
                    }
                }
                if (list.isEmpty()) {
                    picList.add(AddPicBeen())

                }

            }

            // Caps the list at three by removing the last entry whose isDelete is false. Example:
            // uploading C into [A, B, add slot] gives [A, B, C, add slot]. The index ends at 3,
            // and removing it leaves [A, B, C].
            if (picList.size > 3) {
                var index = 0
                for (i in picList.indices) {
                    if (!picList[i].isDelete) {
                        index = i
                    }
                }
                picList.removeAt(index)
            }
            getAdapter().notifyDataSetChanged()

        }
    }

    fun getAdapter(): SuggestionAdapter {
        return suggestionAdapter
    }
}
