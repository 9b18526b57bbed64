/*
 * Base MVP activity with view binding that adds a shared title bar. bindTitleViews looks up the
 * back icon, title and right-hand text by id and makes the back icon finish the activity. The
 * setters below act only on views found there, so they do nothing until bindTitleViews has run.
 */
package com.mellano.relaxed_job.base

import base.BaseView
import base.BasePresenter
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.resource.Id
import ok.setClickListener
import play.lq_empty.base.ui.activity.BaseMvpVBActivity

abstract class BaseJobQSMvpVBActivity<T : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseMvpVBActivity<T, V, P>() {
    var ivBack: ImageView? = null
    var tvTitle: TextView? = null
    var tvRight: TextView? = null

    /**
     * 是否已授予权限
     */
    fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 绑定顶部View
     */
    fun bindTitleViews() {
        // Each cast assumes the layout holds these ids with these view types; if findViewById
        // returns null, the cast to a non-null type throws here.
        ivBack = findViewById<View>(Id.iv_back) as ImageView
        tvTitle = findViewById<View>(Id.tv_title) as TextView
        val infoTv = findViewById<View>(Id.tvRightTwo) as TextView
        tvRight = findViewById<View>(Id.tvRight) as TextView
        ivBack?.setClickListener { finish() }
    }

    /**
     * 设置右侧的点击事件
     */
    fun setRightClickListener(callback: () -> Unit) {
        tvRight?.setClickListener { callback() }
    }

    /**
     * 设置右标题
     */
    fun setRightText(rightText: String) {
        tvRight?.let {
            it.text = rightText
            it.visibility = View.VISIBLE
        }
    }

    /**
     * 设置顶部标题
     */
    fun setTitle(title: String) {
        tvTitle?.let {
            it.text = title
        }
    }
}
