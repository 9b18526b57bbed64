/*
 * Applies the same presenter wiring to the ViewBinding base. initData starts the delegate, and
 * that base calls initData in onCreate before the bound layout is set. onDestroy stops the
 * delegate after the base teardown has already cleared the binding. Toasts from the view contract
 * go through a throttled helper.
 */
package play.lq_empty.base.ui.activity

import base.BaseView
import base.BasePresenter
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import mvp.MvpDelegate
import mvp.MvpDelegateImpl
import mvp.MvpDelegateOwner
import app.util.ToastUtils2

/**
 * ViewBinding + MVP 组合基类
 *
 * @param T ViewBinding 类型标记
 * @param V 视图类型
 * @param P Presenter 类型
 */
abstract class BaseMvpVBActivity<T : ViewBinding, V : BaseView, P : BasePresenter<V>> :
        BaseViewBindingActivity<T>(),
        BaseView,
        MvpDelegateOwner<V, P> {

    private var delegate: MvpDelegate<V, P>? = null

    private var mvpPresenter: P? = null

    // 延迟创建 MVP 代理
    private val mvpDelegate: MvpDelegate<V, P>
        get() {
            // Lazily created once, so start and teardown share one delegate.
            if (delegate == null) {
                delegate = MvpDelegateImpl<V, P>(this)
            }
            return delegate!!
        }

    override var presenter: P
        get() = mvpPresenter!!
        set(presenter) {
            mvpPresenter = presenter
        }

    override fun requirePresenter(): P = mvpPresenter!!

    val view: V
        get() = this as V

    override fun showToast(msg: String) {
        ToastUtils2.showThrottled(this, msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpDelegate.onDestroy()
    }

    /**
     * Left empty, so subclasses set up their views by overriding this.
     */
    override fun initViews() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        mvpDelegate.onCreate(savedInstanceState)
    }

    override val mvpView: V
        get() = this as V
}
