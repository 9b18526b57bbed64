/*
 * Shows the paged list of blocked users and lets each one be unblocked. The presenter delivers a
 * page to showShieldList, which replaces the adapter's data on page 1, appends on later pages, or
 * shows the empty state. The totalCount from that response drives onLoadMore, which asks for more
 * only while fewer rows are loaded than the total. Unblocking a row calls the presenter and, on a
 * true result, reloads from page 1. Pull-to-refresh is switched off, so loads come only from the
 * first call in initListeners, from load-more and from unblocking.
 */
package com.telsano.xian_job.activity.use

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.qingsongjz.R
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.shield_list.ShieldDataBeen
import com.telsano.xian_job.model.json.shield_list.ShieldListBeen

import adapters.ShieldAdapter

import ezy.ui.layout.LoadingLayout

import app.view.ShieldListView

import presenters.ShieldPresenter

class ShieldActivity : BaseBackRefreshActivity<ShieldListView, ShieldPresenter>(),
    ShieldListView {
    private var adapter: ShieldAdapter? = null

    /**
     * Example: totalCount 25 with 20 rows loaded leaves 5, so the footer is reset and the current
     * page value is requested. With 25 rows loaded, the footer shows no more data and nothing is
     * requested. A page of 0 or a missing adapter skips both branches.
     */
    override fun onLoadMore() {
        if (this.page > 0 && this.adapter != null) {
            if (this.totalCount - this.adapter!!.data.size > 0) {
                val footer: ClassicsFooter? = this.getFooter()
                footer?.setNoMoreData(false)
                this.presenter.loadShieldList(this, this.pageSize, this.page, "")
            } else {
                val footer: ClassicsFooter? = this.getFooter()
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun getLayoutId(): Int {
        this.setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun createPresenter(): ShieldPresenter {
        return ShieldPresenter()
    }

    override fun loadData() {
        this.presenter.loadShieldList(this, this.pageSize, this.page, "")
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun initViews() {
        super.initViews()
        this.setToolbarTitle("屏蔽用户")
        this.initRefreshLayout()
    }

    override fun initListeners() {
        super.initListeners()
        this.recyclerView?.setLayoutManager(LinearLayoutManager(this))
        this.adapter = ShieldAdapter()
        this.recyclerView?.setAdapter(this.adapter)
        this.setEmptyText("暂无屏蔽用户")
        this.adapter?.addChildClickViewIds(R.id.butCancelShield)
        this.adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            this@ShieldActivity.onItemChildClick(
                baseQuickAdapter, view, position)
        }
        // The adapter must exist before this first load, because showShieldList writes into it and
        // onLoadMore checks it.
        this.loadData()
    }

    /**
     * Only the cancel button reacts. A null blackUserId is sent to the presenter as an empty
     * string.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataArray = adapter.data
        if (view.id == R.id.butCancelShield) {
            val data = (dataArray[position] as ShieldListBeen)
            this.presenter?.cancelShield(this, data.blackUserId ?: "")
        }
    }

    override fun showShieldError(error: String) {
        this.showToast(error)
    }

    override fun setShieldVisible(visible: Boolean) {
        if (visible) {
            this.showToast("取消成功")
            // Reloads from the first page to reflect the removal.
            this.page = 1
            this.loadData()
        }
    }

    override fun showShieldEmpty() {
        val layout: LoadingLayout? = this.getLoadingLayout()
        layout?.showEmpty()
    }

    /**
     * Example: a total of 12 with 10 rows on page 1 replaces the list. A total of 0, a null page,
     * or a null or empty list shows the empty layout, and rows already in the adapter stay in
     * place.
     */
    override fun showShieldList(dataBeen: ShieldDataBeen) {
        val page = dataBeen.page
        if (page != null) {
            this.totalCount = page.total ?: 0
            if (this.totalCount > 0) {
                val shieldList = page.list
                if (shieldList == null || shieldList.isEmpty()) {
                    this.showShieldEmpty()
                } else {
                    val layout: LoadingLayout? = this.getLoadingLayout()
                    layout?.showContent()
                    if (this.page == 1) {
                        // Clearing before setList makes page 1 a full replacement, including the
                        // reload after an unblock.
                        this.adapter?.data?.clear()
                        this.adapter?.setList(shieldList)
                    } else {
                        this.adapter?.addData(shieldList)
                    }
                }
            } else {
                this.showShieldEmpty()
            }
        } else {
            this.showShieldEmpty()
        }
    }
}
