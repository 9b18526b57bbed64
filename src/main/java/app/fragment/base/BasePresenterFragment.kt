/*
 * Adds an MVP presenter to BaseBindingFragment. An MvpDelegateImpl made on first use receives
 * onCreate and onDestroy after the base class has handled them, and the fragment acts as its own
 * view by casting itself to M. initView and onCreateFragment are empty defaults, and showToast
 * shows a throttled toast only while a context is attached.
 */
package app.fragment.base

import base.BaseView
import base.BasePresenter
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.util.ToastUtils2
import mvp.MvpDelegate
import mvp.MvpDelegateImpl
import mvp.MvpDelegateOwner

/**
 * MVP Fragment 基类
 * 提供 MVP 模式支持，包含 presenter 生命周期管理
 */
abstract class BasePresenterFragment<VB : ViewBinding, M : BaseView, P : BasePresenter<M>> :
    BaseBindingFragment<VB>(), BaseView, MvpDelegateOwner<M, P> {

    /**
     * Reading it before anything assigns it, directly or through requirePresenter, throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: P

    private var mvpDelegate: MvpDelegate<M, P>? = null

    private fun getMvpDelegate(): MvpDelegate<M, P> {
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegateImpl(this)
        }
        return mvpDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first, so viewBinding is cleared and EventBus unregistered before
        // the delegate stops.
        getMvpDelegate().onDestroy()
    }

    override fun initView(view: View) {}

    override fun onCreateFragment(savedInstanceState: Bundle?) {}

    // ==================== BaseView 实现 ====================

    override fun showToast(msg: String) {
        context?.let { ToastUtils2.showThrottled(it, msg) }
    }

    // ==================== MvpDelegateOwner ====================

    override fun requirePresenter(): P {
        return presenter
    }

    /**
     * The cast is unchecked, so a subclass that does not implement M fails only where the result
     * is used as M.
     */
    @Suppress("UNCHECKED_CAST")
    override val mvpView: M
        get() = this as M

    @Suppress("UNCHECKED_CAST")
    fun getMvpViewOwner(): M {
        return this as M
    }
}
