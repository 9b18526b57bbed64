/*
 * Adds presenter handling to the refreshable, paginated list activity. The delegate is built on
 * first access to mvpDelegate. initData calls the delegate's onCreate, and the ViewBinding base
 * runs initData in onCreate before the layout is set and before the list views are looked up.
 * onDestroy runs the base teardown first, then the delegate's.
 */
package play.lq_empty.base.ui.activity

import base.BaseView
import base.BasePresenter
import android.os.Bundle
import app.util.ToastUtils2
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import mvp.MvpDelegate
import mvp.MvpDelegateImpl
import mvp.MvpDelegateOwner

/**
 * ViewBinding + RecyclerView + MVP 组合基类
 *
 * @param T ViewBinding 类型标记
 * @param V MVP 视图类型
 * @param P Presenter 类型
 * @param D 列表数据类型
 * @param H RecyclerView ViewHolder 类型
 */
abstract class BaseListMvpVBActivity<T : ViewBinding, V : BaseView, P : BasePresenter<V>, D, H : BaseViewHolder> :
        BaseListVBActivity<T, D, H>(),
        BaseView,
        MvpDelegateOwner<V, P> {

    private var delegate: MvpDelegate<V, P>? = null

    private var mvpPresenter: P? = null

    // 延迟创建 MVP 代理
    private val mvpDelegate: MvpDelegate<V, P>
        get() {
            // Built once and then reused, so initData and onDestroy act on the same delegate.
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
     * Both this and the presenter getter throw if nothing has assigned a presenter yet.
     */
    override fun requirePresenter(): P = mvpPresenter!!

    /**
     * This unchecked cast only holds when the concrete activity implements V.
     */
    val view: V
        get() = this as V

    override fun showToast(msg: String) {
        ToastUtils2.showThrottled(this, msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpDelegate.onDestroy()
    }

    override fun initViews() {
        // super.initViews is where the list widgets, adapter and listeners get set up, so an
        // override must keep this call.
        super.initViews()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mvpDelegate.onCreate(savedInstanceState)
    }

    override val mvpView: V
        get() = this as V
}
