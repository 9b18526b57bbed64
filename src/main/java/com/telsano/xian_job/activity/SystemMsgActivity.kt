/*
 * Shows system announcements in a paged list with pull-to-refresh and load-more. The presenter
 * delivers each page through showMessages, reports the row count through setTotal, and calls
 * showEmpty when there is nothing to show. pageIndex decides whether a page replaces or extends
 * the list, and total decides whether load-more asks for another page.
 */
package com.telsano.xian_job.activity

import adapter.SystemMsgAdapter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.qingsongjz.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.sys_msg.SysMsgListBeen
import ezy.ui.layout.LoadingLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import presenter.SystemMsgPresenter
import view.SystemMsgView

class SystemMsgActivity : BaseBackActivity<SystemMsgView, SystemMsgPresenter>(), SystemMsgView {
    var recyclerView: RecyclerView? = null
    var refreshLayout: SmartRefreshLayout? = null
    var loadingLayout: LoadingLayout? = null
    var footer: ClassicsFooter? = null
    var adapter: SystemMsgAdapter? = null
    /**
     * Row count last reported by the presenter; it starts at 0, so load-more requests nothing
     * until setTotal has run.
     */
    private var total = 0
    var pageSize = 20
    /**
     * Page number of the latest request, starting at 1; load-more increments it before it checks
     * whether any rows remain.
     */
    private var pageIndex = 1
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_system_msg
    }

    override fun initViews() {
        super.initViews()
        recyclerView = findViewById<RecyclerView>(R.id.rv)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.sflTaskManage)
        loadingLayout = findViewById<LoadingLayout>(R.id.frame_loading)
        footer = findViewById<ClassicsFooter>(R.id.footer)
    }


    override fun initListeners() {
        super.initListeners()
        setToolbarTitle("系统公告")
        // The loading view and the empty view are registered here; the empty view's tip text is
        // filled in only when it is inflated.
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        loadingLayout?.setOnEmptyInflateListener { v ->
            val txt = v.findViewById<TextView>(R.id.textTip)
            txt.text = "暂无系统公告"
        }
        adapter = SystemMsgAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        // onRefresh starts over from page 1; onLoadMore requests another page only while the total reported through
        // setTotal is larger than the number of rows already in the adapter.
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                if (pageIndex > 0 && adapter != null) {
                    // For example, with total 45 and 40 rows loaded after two pages,
                    // remainingCount is 5, so page 3 is requested; with 60 of 60 it is 0, and the
                    // footer switches to no-more-data.
                    val remainingCount = total - adapter!!.data.size
                    if (remainingCount > 0) {
                        footer?.setNoMoreData(false)
                        presenter!!.loadMessages(pageSize, pageIndex, false)
                        // The load-more animation is closed after 200 ms whether or not the
                        // request has answered.
                        this@SystemMsgActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@SystemMsgActivity.refreshLayout?.finishLoadMore()
                    }
                }
            }
        })
        // 页面数据初始化
        loadFirstPage()
    }

    /**
     * The empty view's tip text comes from the inflate listener set in initListeners.
     */
    override fun showEmpty() {
        loadingLayout?.showEmpty()
    }

    override fun createPresenter(): SystemMsgPresenter {
        return SystemMsgPresenter()
    }

    private fun loadFirstPage() {
        // This is reset before the request because showMessages reads pageIndex to choose between
        // replacing the rows, for page 1, and appending them, for later pages.
        pageIndex = 1
        presenter?.loadMessages(pageSize, pageIndex, false)
        // The refresh indicator is closed after 200 ms, independently of when the page arrives.
        refreshLayout?.finishRefresh(200)
    }


    override fun showMessages(data: MutableList<SysMsgListBeen>) {
        // Any page, even an empty one, switches the layout from the loading or empty view to the
        // list.
        loadingLayout?.showContent()
        if (pageIndex == 1) {
            adapter?.setList(data)
        } else {
            adapter?.addData(data)
        }
    }

    override fun setTotal(total: Int) {
        this.total = total
    }


}
