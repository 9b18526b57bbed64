package com.telsano.xian_job.base.vb

import android.view.View
import androidx.viewbinding.ViewBinding
import base.BasePresenter
import com.telsano.weibang.base.vb_bind.BaseVBActivity
import com.telsano.xian_job.base.TaskTitleBar

/** A view-binding screen of the task module under a title bar (back, title, right icon). */
abstract class BaseBackVBActivity<VB : ViewBinding, V, P : BasePresenter<V>> : BaseVBActivity<VB, V, P>() {
    private lateinit var titleBar: TaskTitleBar

    /** The binding's root is shown under the title bar. */
    override fun setContentView(view: View?) {
        titleBar = TaskTitleBar(this, view!!)
        super.setContentView(titleBar.root)
    }

    override fun initViews() {
        setupStatusBar()
        super.initViews()
    }

    open fun setupStatusBar() {}

    fun setToolbarTitle(title: String) {
        titleBar.title = title
    }

    fun addCustomViewText(icon: Int, onClick: (View) -> Unit) = titleBar.setRightIcon(icon, onClick)
}
