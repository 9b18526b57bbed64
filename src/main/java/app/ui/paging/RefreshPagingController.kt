/*
 * Drives a pull-to-refresh list that loads one page at a time into a BaseQuickAdapter. It finds
 * the refresh, list and loading layouts by id and adds a loading header and a classic footer.
 * Pulling down resets page to 1 and pulling up increments it before the registered callback runs.
 * The caller then sets totalCount and calls showData. showData uses page, pageSize and totalCount
 * to replace or append rows and to decide whether more pages remain.
 */
package app.ui.paging

import com.chad.library.adapter.base.BaseQuickAdapter
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import ezy.ui.layout.LoadingLayout
import play.lq_empty.base.util.RefreshLinearLayoutManager
import play.lq_empty.base.widget.LoadingRefreshHeader
import com.jz.qingsongjz.R
import view.PagingView

class RefreshPagingController<D, H : BaseViewHolder> : PagingView<D, H> {

    var refreshLayout: SmartRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var loadingLayout: LoadingLayout? = null
        private set
    /**
     * Set to true by a pull-down refresh and to false by a load-more.
     */
    @JvmField
    protected var adapter: BaseQuickAdapter<D, H>? = null
    protected var footer: ClassicsFooter? = null
    @JvmField
    protected var refreshing: Boolean = false

    /** The list's full count on the server, set before each showData. */
    var totalCount: Int = 0
    /**
     * One-based. Page 1 makes showData replace the list, and any higher page makes it append.
     */
    private var page = 1
    /**
     * Fixed at 20. It is used only to estimate whether the server has rows left.
     */
    private var pageSize: Int = 20

    /**
     * For views inside rootView, such as a fragment layout. The activity only supplies the Context
     * for the header, footer and layout manager.
     */
    constructor(rootView: View, activity: Activity) {
        bindViews(rootView, activity)
    }

    /**
     * Looks the views up in the activity's own content view.
     */
    constructor(activity: Activity) {
        initViews(activity)
    }

    // PagingView
    override fun setAdapter(adapter: BaseQuickAdapter<D, H>) {
        this.adapter = adapter
        recyclerView?.adapter = adapter
    }

    /**
     * Throws if called before setAdapter.
     */
    override fun getAdapter(): BaseQuickAdapter<D, H> = adapter!!

    override fun setLoadListeners(refreshData: () -> Unit,
                                  loadMoreData: () -> Unit) {
        refreshLayout?.run {
            // Refresh resets page to 1 before refreshData runs, so the next showData replaces the
            // list instead of appending.
            setOnRefreshListener {
                refreshing = true
                page = 1
                refreshData()
            }
            setOnLoadMoreListener {
                refreshing = false
                ++page
                loadMoreData()
            }
        }
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        refreshLayout?.setEnableLoadMore(enabled)
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout?.setEnableRefresh(enabled)
    }

    override fun setEmptyLayoutRes(layoutRes: Int) {
        loadingLayout?.setEmpty(layoutRes)
    }

    /**
     * A caller that loads more with a null list throws at addData, so list may be null only on
     * page 1.
     */
    override fun showData(list: List<D>?) {
        // 已加载全部数据
        if (totalCount <= page * pageSize) {
            // With totalCount 45 and pageSize 20, page 1 (45 ≤ 20) and page 2 (45 ≤ 40) keep
            // load-more enabled. Page 3 (45 ≤ 60) finishes with the no-more-data flag.
            refreshLayout?.finishLoadMore(300, true, true)
        } else {
            setLoadMoreEnabled(true)
        }
        if (page == 1) {
            adapter!!.setList(list)
        } else {
            adapter!!.addData(list!!)
        }
        // The empty view is chosen from the adapter's whole data after the merge, not from this
        // page alone.
        if (adapter?.data?.size == 0 && adapter != null) {
            loadingLayout?.showEmpty()
        } else {
            loadingLayout?.showContent()
        }
        refreshLayout?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * Stops both indicators, for example after a failed request, without touching the list or
     * page.
     */
    override fun finishLoading() {
        refreshLayout?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * Changes the page that the next showData uses to choose between replace and append and to run
     * the end-of-data check.
     */
    fun setPage(page: Int) {
        this.page = page
    }

    fun getPage() = page

    fun getPageSize() = pageSize

    /**
     * Needs views with ids refresh, lv and frame_loading; if any is missing, the non-null
     * assertions throw.
     */
    fun initViews(activity: Activity) {
        // 集成加载控件的下拉刷新布局
        refreshLayout = activity.findViewById(R.id.refresh)
        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(activity))
        footer = ClassicsFooter(activity)
        refreshLayout!!.setRefreshFooter(footer!!)
        // recycler view
        recyclerView = activity.findViewById(R.id.lv)
        //设置布局管理器
        val linearLayoutManager = RefreshLinearLayoutManager(activity)
        recyclerView!!.layoutManager = linearLayoutManager

        // 加载控件布局
        loadingLayout = activity.findViewById(R.id.frame_loading)
        loadingLayout!!.setLoading(R.layout.item_loading)
        loadingLayout!!.setEmpty(R.layout.common_empty_content)
    }

    fun bindViews(rootView: View, activity: Activity) {
        // 集成加载控件的下拉刷新布局
        refreshLayout = rootView.findViewById(R.id.refresh)
        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(activity))
        footer = ClassicsFooter(activity)
        refreshLayout!!.setRefreshFooter(footer!!)
        // recycler view
        recyclerView = rootView.findViewById(R.id.lv)
        //设置布局管理器
        val linearLayoutManager = RefreshLinearLayoutManager(activity)
        recyclerView!!.layoutManager = linearLayoutManager

        // 加载控件布局
        loadingLayout = rootView.findViewById(R.id.frame_loading)
        loadingLayout!!.setLoading(R.layout.item_loading)
        loadingLayout!!.setEmpty(R.layout.common_empty_content)
    }

}
