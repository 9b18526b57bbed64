/*
 * Gives a BaseActivity subclass an MVP presenter through a lazily built delegate. initPresenter
 * starts the delegate with the saved state, and onDestroy tears it down after the base activity's
 * own teardown.
 */
package play.lq_empty.base.ui.activity

import base.BaseView
import base.BasePresenter
import android.os.Bundle
import mvp.MvpDelegate
import mvp.MvpDelegateImpl
import mvp.MvpDelegateOwner
import play.lq_empty.base.ui.BaseActivity

/**
 * Base Activity that integrates MVP lifecycle delegation.
 *
 * @param V Presenter view contract type.
 * @param P Presenter implementation type.
 */
abstract class BaseMvpActivity<V : BaseView, P : BasePresenter<V>> :
    BaseActivity(),
    BaseView,
    MvpDelegateOwner<V, P> {

    private var delegate: MvpDelegate<V, P>? = null

    private var mvpPresenter: P? = null

    // 延迟创建 MVP 代理
    val mvpDelegate: MvpDelegate<V, P>
        get() {
            // Created on first access and kept, so the delegate started at creation is the one
            // destroyed later.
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

    /**
     * Throws if no presenter has been assigned through the presenter setter.
     */
    override fun requirePresenter(): P = mvpPresenter!!

    override fun onDestroy() {
        super.onDestroy()
        mvpDelegate.onDestroy()
    }

    /**
     * This unchecked cast only holds when the concrete activity implements V.
     */
    val view: V
        get() = this as V

    override fun initView() {}

    override fun initPresenter(savedInstanceState: Bundle?) {
        mvpDelegate.onCreate(savedInstanceState)
    }

    override val mvpView: V
        get() = this as V
}
