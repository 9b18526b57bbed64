/*
 * Base list screen with pull-to-refresh paging over a vertical RecyclerView and no presenter.
 * initView finds the refresh, list and loading views and sets a LinearLayoutManager. It then
 * installs the subclass adapter and wires the listeners: a refresh sets page 1 before refreshData,
 * and a load-more increments the page before loadMoreData.
 */
package play.lq_empty.base.ui.activity

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import ezy.ui.layout.LoadingLayout
import play.lq_empty.base.ui.BaseActivity
import play.lq_empty.base.widget.LoadingRefreshHeader
import com.jz.qingsongjz.R

abstract class BaseListActivity<D, H : BaseViewHolder> : BaseActivity() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BaseQuickAdapter<D, H>? = null
    private var loadingLayout: LoadingLayout? = null
    private var isRefreshing = false
    private var page = 1

    override fun initView() {
        initViews()
    }

    /**
     * Left empty because this screen creates no presenter.
     */
    override fun initPresenter(savedInstanceState: Bundle?) {

    }

    abstract fun createAdapter(): BaseQuickAdapter<D, H>

    abstract fun refreshData()

    abstract fun loadMoreData()


    private fun initRefreshListener() {
        refreshLayout?.let {
            it.setOnRefreshListener {
                isRefreshing = true
                setPage(1)
                refreshData()
            }
            it.setOnLoadMoreListener {
                isRefreshing = false
                setPage(getPage() + 1)
                loadMoreData()
            }
        }
    }

    /**
     * The layout must contain R.id.refresh, R.id.lv and R.id.frame_loading; any of them missing
     * throws NullPointerException here during initView.
     */
    private fun initViews() {
        refreshLayout = findViewById(R.id.refresh)
        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(this))
        refreshLayout!!.setRefreshFooter(ClassicsFooter(this))

        recyclerView = findViewById(R.id.lv)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView!!.layoutManager = linearLayoutManager

        loadingLayout = findViewById(R.id.frame_loading)
        loadingLayout!!.setLoading(R.layout.item_loading)
        loadingLayout!!.setEmpty(R.layout.common_empty_content)
        initAdapter()
        initRefreshListener()
    }

    private fun initAdapter() {
        adapter = createAdapter()
        recyclerView?.adapter = getAdapter()
    }

    fun getAdapter(): BaseQuickAdapter<D, H>? {
        return adapter
    }


    /**
     * Open so subclasses can keep the page elsewhere; the listeners go only through these
     * accessors. Example: from page 1, two load-mores give 3, and a refresh gives 1.
     */
    open fun getPage(): Int {
        return page
    }

    open fun setPage(page: Int) {
        this.page = page
    }


}
