/*
 * Builds a paged list fragment by handing every PagingView call to a RefreshPagingController
 * created from the fragment's root view. initView creates the controller, installs the subclass
 * adapter from createAdapter and wires the two load listeners. Refresh resets pageIndex to 1
 * before refreshData, and load more increments it before loadData, so subclasses read the page to
 * request from pageIndex.
 */
package app.fragment.base

import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.paging.RefreshPagingController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ezy.ui.layout.LoadingLayout
import view.PagingView

/**
 * 分页列表 Fragment 基类
 * 封装了分页加载逻辑，需要子类实现数据加载方法
 */
abstract class BaseListFragment<VB : ViewBinding, T, VH : BaseViewHolder> : BaseBindingFragment<VB>(),
    PagingView<T, VH> {

    /**
     * Null until initView runs; most delegating methods then do nothing, but getAdapter and
     * getLoadingLayout throw.
     */
    private var refreshView: PagingView<T, VH>? = null

    // The controller keeps its own page for showData's replace/append choice: kept the same here.
    protected open var pageIndex: Int = 1
        set(value) { field = value; (refreshView as? RefreshPagingController<T, VH>)?.setPage(value) }

    /** The list's full count on the server, which ends load more on the last page. */
    fun setTotalCount(total: Int) { (refreshView as? RefreshPagingController<T, VH>)?.totalCount = total }

    // ==================== PagingView 接口实现 ====================

    fun initRefreshView(container: View): PagingView<T, VH> {
        if (refreshView == null) {
            // Created only on the first call; later calls return the same controller and ignore
            // container.
            refreshView = RefreshPagingController<T, VH>(container, requireActivity())
        }
        return refreshView!!
    }

    override fun setAdapter(adapter: BaseQuickAdapter<T, VH>) {
        refreshView?.setAdapter(adapter)
    }

    override fun getAdapter(): BaseQuickAdapter<T, VH> {
        // Throws a NullPointerException before initView, because of the non-null assertion.
        return refreshView?.getAdapter()!!
    }

    override fun showData(list: List<T>?) {
        refreshView?.showData(list)
    }

    override fun setLoadListeners(refreshData: () -> Unit, loadMoreData: () -> Unit) {
        refreshView?.setLoadListeners(refreshData, loadMoreData)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        refreshView?.setLoadMoreEnabled(enabled)
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        refreshView?.setRefreshEnabled(enabled)
    }

    override fun setEmptyLayoutRes(layoutRes: Int) {
        refreshView?.setEmptyLayoutRes(layoutRes)
    }

    override fun finishLoading() {
        refreshView?.finishLoading()
    }

    fun getLoadingLayout(): LoadingLayout {
        // Throws before initView, since the cast does not accept null.
        return (refreshView as RefreshPagingController<T, VH>).loadingLayout!!
    }

    // ==================== 生命周期管理 ====================

    override fun onCreateFragment(savedInstanceState: Bundle?) {
    }

    /**
     * 创建适配器
     */
    protected abstract fun createAdapter(): BaseQuickAdapter<T, VH>

    /**
     * 刷新数据
     */
    protected abstract fun refreshData()

    /**
     * 加载更多数据
     */
    protected abstract fun loadData()

    override fun initView(view: View) {
        initRefreshView(view)
        // The controller must exist first, because setAdapter and setLoadListeners forward to it.
        setAdapter(createAdapter())
        // The page moves before the subclass loader runs, so refreshData sees 1 and, on a fresh
        // fragment, the first load more asks for page 2.
        setLoadListeners(
            refreshData = {
                pageIndex = 1
                refreshData()
            },
            loadMoreData = {
                pageIndex++
                loadData()
            }
        )
    }
}
