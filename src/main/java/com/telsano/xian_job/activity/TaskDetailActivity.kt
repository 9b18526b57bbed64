/*
 * Shows one task by its TaskId. initViews asks TaskDetailPresenter for the detail, which comes
 * back through showTaskDetail. The video button sends message 1000 to a MediaHandler built around
 * this activity. The gallery result goes to a MediaResultListener for this activity, and the
 * presenter getter is exposed for MediaHandler. An upload's result is shown by onImageUploaded.
 */
package com.telsano.xian_job.activity

import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jz.qingsongjz.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.TaskDetailBeen
import presenter.TaskDetailPresenter

/**
 * A task (extra TaskId): its detail, the new-user video, and the screenshot the user picks and
 * uploads.
 */
class TaskDetailActivity : BaseBackActivity<TaskDetailActivity, TaskDetailPresenter>() {
    var taskDetail: TaskDetailBeen? = null
    var imagePath = ""
    /**
     * The handler is created on first use, e.g. at the first tap on the video button.
     */
    val handler: Handler by lazy { MediaHandler(this) }

    /** The base's presenter, open to MediaHandler. */
    val presenter: TaskDetailPresenter get() = super.presenter

    override fun getLayoutId(): Int = R.layout.activity_task_detail

    override fun createPresenter() = TaskDetailPresenter()

    override fun initViews() {
        setToolbarTitle("任务详情")
        // 1000 is the message the video button sends to MediaHandler.
        findViewById<TextView>(R.id.butTaskVideo).setOnClickListener { handler.sendEmptyMessage(1000) }
        findViewById<TextView>(R.id.butTaskUpload).setOnClickListener {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).forResult(MediaResultListener(this))
        }
        // A missing TaskId is loaded as an empty id.
        presenter.loadTaskDetail(taskId())
    }

    private fun taskId() = intent.getStringExtra("TaskId") ?: ""

    fun showTaskDetail(been: TaskDetailBeen) {
        taskDetail = been
        // taskDetail is kept even when data is null, but the views are then left unchanged.
        val data = been.data ?: return
        findViewById<TextView>(R.id.tvTaskDetailTitle).text = data.title
        // For example, an award of 5 shows "+5元".
        findViewById<TextView>(R.id.tvTaskDetailAward).text = "+${data.award}元"
        findViewById<TextView>(R.id.tvTaskDetailContent).text = data.content
    }

    /**
     * key is not used here.
     */
    fun onImageUploaded(url: String, key: String) {
        Glide.with(this).load(url).into(findViewById<ImageView>(R.id.ivTaskProof))
        showToast("上传成功")
    }
}
