/*
 * Gives a ViewBinding activity a pull-to-refresh, load-more list with loading and empty states.
 * initViews finds the refresh layout, the RecyclerView and the LoadingLayout, attaches the adapter
 * from createAdapter and installs the listeners. A pull resets page to 1 and calls loadFirstPage,
 * and a load-more gesture bumps page and calls loadNextPage. Subclasses fetch the data and must
 * pass it to onDataLoaded. That method merges the data into the adapter, uses totalCount to decide
 * whether more pages exist, switches between the empty and content views and ends the refresh and
 * load-more animations.
 */
package play.lq_empty.base.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import ezy.ui.layout.LoadingLayout
import play.lq_empty.base.widget.LoadingRefreshHeader
import app.resource.Id
import app.resource.LayoutRes

/**
 * [BaseViewBindingActivity] 的 RecyclerView 扩展
 * 统一封装刷新、加载更多、空视图切换
 *
 * @param T ViewBinding 类型标记
 * @param D 列表数据类型
 * @param H RecyclerView ViewHolder 类型
 */
abstract class BaseListVBActivity<T : ViewBinding, D, H : BaseViewHolder> :
        BaseViewBindingActivity<T>() {

    protected var refreshLayout: SmartRefreshLayout? = null
    protected var recyclerView: RecyclerView? = null
    var adapter: BaseQuickAdapter<D, H>? = null
        private set

    //加载布局
    protected var loadingLayout: LoadingLayout? = null

    /**
     * Set by the pull listener and cleared at the end of onDataLoaded; there it chooses between
     * replacing and appending.
     */
    protected var isRefreshing = false
    /**
     * Compared against page * pageSize to detect the last page; it stays 0 unless a subclass sets
     * it, which makes every load look final.
     */
    protected var totalCount = 0
    /**
     * Counts from 1; onDataLoaded treats page 1 as a fresh list and clears old items.
     */
    open var page = 1
    open val pageSize = 20

    fun showContent() {
        loadingLayout?.showContent()
    }

    /** 抽象方法：加载下一页数据 */
    abstract fun loadNextPage()

    /** 抽象方法：加载第一页数据 */
    abstract fun loadFirstPage()

    /** 抽象方法：创建具体的 BaseQuickAdapter */
    abstract fun createAdapter(): BaseQuickAdapter<D, H>

    override fun initViews() {
        // The base onCreate calls this after setContentView. The layout must contain Id.refresh,
        // Id.lv and Id.frame_loading, or the !! lookups throw.
        setupViews()
    }

    /** 公共初始化调用，子类可以在此做补充 */
    override fun initData(extras: Bundle?) {}

    /** 初始化视图，包括刷新布局、RecyclerView、头部、Loading占位 */
    private fun setupViews() {
        //刷新控件
        refreshLayout = findViewById<SmartRefreshLayout>(Id.refresh)!!
        refreshLayout?.setRefreshHeader(LoadingRefreshHeader(this))
        refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        //recycleView
        recyclerView = findViewById<RecyclerView>(Id.lv)!!
        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        //加载布局
        loadingLayout = findViewById<LoadingLayout>(Id.frame_loading)!!
        loadingLayout?.setLoading(LayoutRes.item_loading)
        //空内容布局
        loadingLayout?.setEmpty(LayoutRes.common_empty_content)

        setupAdapter()
        bindRefreshListeners()
    }

    /** 初始化 adapter 并设置到 RecyclerView */
    private fun setupAdapter() {
        adapter = createAdapter()
        recyclerView?.adapter = adapter
    }

    /** 设置刷新和加载更多开关 */
    fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout?.setEnableRefresh(enabled)
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        refreshLayout?.setEnableLoadMore(enabled)
    }

    /** 设置刷新和加载都可用 */
    fun setRefreshAndLoadEnabled(enabled: Boolean) {
        setLoadMoreEnabled(enabled)
        setRefreshEnabled(enabled)
    }

    /** 绑定刷新和加载更多监听 */
    private fun bindRefreshListeners() {
        refreshLayout?.apply {
            setOnRefreshListener {
                // Qualified with the activity label because apply makes the layout the implicit
                // receiver.
                this@BaseListVBActivity.isRefreshing = true
                page = 1
                loadFirstPage()
            }
            setOnLoadMoreListener {
                this@BaseListVBActivity.isRefreshing = false
                // Incremented before the load. With pageSize 20 and totalCount 45, page 2 gives 45
                // > 40, so load-more stays on. Page 3 gives 45 <= 60, so onDataLoaded finishes
                // load-more with no more data.
                page += 1
                loadNextPage()
            }
        }
    }

    /**
     * 数据加载完成的处理方法
     * @param list 新加载的数据列表
     */
    fun onDataLoaded(list: List<D>?) {
        // 1. 判断是否是最后一页数据
        if (totalCount <= page * pageSize) {
            // 没有更多数据
            refreshLayout?.finishLoadMore(300, true, true)
        } else {
            // 还有更多数据
            setLoadMoreEnabled(true)
        }

        // 2. 根据页码处理数据
        if (page == 1) {
            // 如果是第一页，清空适配器容器中的原有数据
            adapter?.data?.clear()
        }

        // 3. 将新数据添加到适配器，根据isRefreshing决定替换还是追加
        if (isRefreshing) {
            // 刷新操作：替换数据
            adapter?.setList(list)
        } else {
            // 加载更多操作：将新数据追加到旧数据后面
            adapter?.addData(list ?: ArrayList())
        }

        // 4. 处理空视图状态
        val data = adapter?.data
        // A null adapter falls through to the content branch. On page 1 without a pull, the list
        // is cleared and then appended to, so an empty first page shows the empty layout.
        if (adapter != null && data != null && data.size == 0) {
            loadingLayout?.showEmpty()
        } else {
            showContent()
        }

        // Both finish calls run on every result, so whichever animation is active stops.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()

        // 5. 重置刷新状态标记
        isRefreshing = false
    }
}
