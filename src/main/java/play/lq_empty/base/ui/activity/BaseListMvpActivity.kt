package play.lq_empty.base.ui.activity

import base.BaseView
import base.BasePresenter
import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import mvp.MvpDelegate
import mvp.MvpDelegateImpl
import mvp.MvpDelegateOwner

/**
 * Base Activity that combines RecyclerView list rendering with MVP presenter delegation.
 *
 * This class manages MVP delegation for presenter lifecycle.
 *
 * @param V Presenter view contract type.
 * @param P Presenter implementation type.
 * @param D List item model type.
 * @param H ViewHolder type.
 */
abstract class BaseListMvpActivity<V : BaseView, P : BasePresenter<V>, D, H : BaseViewHolder> :
    BaseListActivity<D, H>(),
    BaseView,
    MvpDelegateOwner<V, P> {

    /**
     * Created on first access and then reused, so onCreate and onDestroy always reach the same
     * delegate bound to this activity.
     */
    private var delegate: MvpDelegate<V, P>? = null

    private var mvpPresenter: P? = null

    // 延迟创建 MVP 代理
    val mvpDelegate: MvpDelegate<V, P>
        get() {
            if (delegate == null) {
                delegate = MvpDelegateImpl<V, P>(this)
            }
            return delegate!!
        }

    /**
     * Reading this before a presenter has been assigned throws NullPointerException.
     */
    override var presenter: P
        get() = mvpPresenter!!
        set(presenter) {
            mvpPresenter = presenter
        }

    override fun requirePresenter(): P = mvpPresenter!!

    /**
     * This is an unchecked cast, so the concrete activity must implement V; a mismatch only shows
     * up where the view is used.
     */
    val view: V
        get() = this as V

    override fun onDestroy() {
        super.onDestroy()
        mvpDelegate.onDestroy()
    }

    override fun initView() {
        super.initView()
    }

    override fun initPresenter(savedInstanceState: Bundle?) {
        mvpDelegate.onCreate(savedInstanceState)
    }

    override val mvpView: V
        get() = this as V
}
