/*
 * Base list screen that hands all paging work to a RefreshPagingController, created on first
 * access to delegate. initView creates that controller, gives it the subclass adapter and routes
 * its refresh and load-more callbacks to refreshData and loadMoreData. The other PagingView calls
 * are forwarded unchanged.
 */
package play.lq_empty.base.ui.activity

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import view.PagingView
import play.lq_empty.base.ui.BaseActivity
import app.ui.paging.RefreshPagingController

abstract class BaseListActivityNew<D, H : BaseViewHolder> : BaseActivity(), PagingView<D, H> {

    private var pagingController: PagingView<D, H>? = null


    override fun setAdapter(adapter: BaseQuickAdapter<D, H>) {
        delegate.setAdapter(adapter)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        delegate.setLoadMoreEnabled(enabled)
    }


    /**
     * Reads the backing field rather than delegate, so calling it before the controller exists
     * throws NullPointerException.
     */
    override fun getAdapter(): BaseQuickAdapter<D, H> {
        return pagingController?.getAdapter()!!
    }

    override fun setLoadListeners(refreshData: () -> Unit, loadMoreData: () -> Unit) {
        delegate.setLoadListeners(refreshData, loadMoreData)
    }

    override fun setEmptyLayoutRes(layoutRes: Int) {
        delegate.setEmptyLayoutRes(layoutRes)
    }


    override fun showData(list: List<D>?) {
        delegate.showData(list)
    }

    override fun finishLoading() {
        delegate.finishLoading()
    }


    override fun setRefreshEnabled(enabled: Boolean) {
        delegate.setRefreshEnabled(enabled)
    }

    /**
     * Creates one controller per activity on first read, then reuses it.
     */
    val delegate: PagingView<D, H>
        get() {
            if (pagingController == null) {
                pagingController = RefreshPagingController<D, H>(this)
            }
            return pagingController!!
        }

    override fun initView() {
        // Read only so that the controller exists before anything is forwarded to it.
        delegate
        setAdapter(createAdapter())
        setLoadListeners({
            refreshData()
        }, {
            loadMoreData()
        })
    }

    override fun initPresenter(savedInstanceState: Bundle?) {

    }

    abstract fun createAdapter(): BaseQuickAdapter<D, H>

    abstract fun refreshData()

    abstract fun loadMoreData()


}
