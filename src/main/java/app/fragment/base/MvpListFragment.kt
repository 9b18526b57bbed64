/*
 * Combines the paged list base with the same MVP delegate pattern, started here from
 * onCreateFragment. BaseBindingFragment calls that from onCreateView right after the binding is
 * built. The delegate is created on first use and stopped in onDestroy after the base cleanup.
 * showToast also ends the refresh or load-more state, so an error reported through it closes the
 * spinner.
 */
package app.fragment.base

import base.BaseView
import base.BasePresenter
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.util.ToastUtils2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import mvp.MvpDelegate
import mvp.MvpDelegateImpl
import mvp.MvpDelegateOwner

/**
 * MVP 分页列表 Fragment 基类
 * 结合了 MVP 模式和分页功能
 */
abstract class MvpListFragment<VB : ViewBinding, M : BaseView, P : BasePresenter<M>, T, VH : BaseViewHolder> :
    BaseListFragment<VB, T, VH>(), BaseView, MvpDelegateOwner<M, P> {

    override lateinit var presenter: P

    private var mvpDelegate: MvpDelegate<M, P>? = null

    private fun getMvpDelegate(): MvpDelegate<M, P> {
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegateImpl(this)
        }
        return mvpDelegate!!
    }

    override fun onCreateFragment(savedInstanceState: Bundle?) {
        super.onCreateFragment(savedInstanceState)
        // Runs on every onCreateView, so the delegate's onCreate repeats each time the view is
        // rebuilt, while onDestroy runs once.
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        getMvpDelegate().onDestroy()
    }

    // ==================== BaseView 实现 ====================

    override fun showToast(msg: String) {
        // requireContext throws if the fragment is detached, unlike the null check in
        // BasePresenterFragment.
        ToastUtils2.showThrottled(requireContext(), msg)
        finishLoading()
    }

    // ==================== MvpDelegateOwner ====================

    override fun requirePresenter(): P {
        return presenter
    }

    /**
     * Same unchecked self-cast; it holds only when the subclass implements M.
     */
    @Suppress("UNCHECKED_CAST")
    override val mvpView: M
        get() = this as M

    @Suppress("UNCHECKED_CAST")
    fun getMvpViewOwner(): M {
        return this as M
    }
}
