/*
 * Base view-binding activity with a smaller title bar. bindTitleViews finds the back icon and
 * title by id and makes the back icon finish the activity. setTitle changes the text only after
 * that lookup has run.
 */
package com.mellano.relaxed_job.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.resource.Id
import ok.setClickListener
import play.lq_empty.base.ui.activity.BaseViewBindingActivity

abstract class BaseJobXianVBActivity<T : ViewBinding> :
    BaseViewBindingActivity<T>() {
    var ivBack: ImageView? = null
    var tvTitle: TextView? = null

    /**
     * 绑定顶部View
     */
    fun bindTitleViews() {
        ivBack = findViewById<View>(Id.iv_back) as ImageView
        tvTitle = findViewById<View>(Id.tv_title) as TextView
        val infoTv = findViewById<View>(Id.tvRightTwo) as TextView
        val tvRight = findViewById<View>(Id.tvRightTwo) as TextView
        ivBack?.setClickListener { finish() }
    }

    fun setTitle(title: String) {
        tvTitle?.let {
            it.text = title
        }
    }
}
