package com.telsano.xian_job.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.platform_notice.PlatformNoticePageBeen

import app.adapter.PlatformNoticeAdapter
import app.presenter.PlatformNoticePresenter
import app.view.PlatformNoticeView

import java.util.ArrayList

class PlatformNoticeActivity : BaseBackRefreshActivity<PlatformNoticeView?, PlatformNoticePresenter?>(),
    PlatformNoticeView {
    //列表适配器
    var adapter: PlatformNoticeAdapter? = null

    //无内容
    override fun showNoticeEmpty() {
        loadingLayout?.showEmpty()
    }

    override fun loadData() {
        presenter?.loadData(pageSize, page)
    }

    override fun createPresenter(): PlatformNoticePresenter? {
        return PlatformNoticePresenter()
    }

    /**列表接口回调
     * @param dataBeen*/
    override fun showPlatformNotice(dataBeen: PlatformNoticePageBeen) {
        // A null total is treated as 0 and shows the empty state.
        totalCount = dataBeen.total ?: 0
        if (totalCount > 0) {
            var list = dataBeen.list
            // A null list is treated as empty rather than failing.
            if (list == null) {
                list = ArrayList()
            }
            if (list.size > 0) {
                // Page 1 clears the presenter's data and replaces the rows. Later pages append.
                if (page == 1) {
                    presenter?.clearData()
                    //设置适配器数据和字段
                    adapter?.setList(list)
                } else {
                    //更新一页数据
                    adapter?.addData(list)
                }
                loadingLayout?.showContent()
            } else {
                showNoticeEmpty()
            }
        } else {
            showNoticeEmpty()
        }
    }

    override fun getLayoutId(): Int {
        // The status bar colour is applied each time the layout id is requested.
        setStatusBarColor(R.color.white)
        return R.layout.activity_platform_notice
    }

    override fun initViews() {
        super.initViews()
        //设置列表布局
        recyclerView?.setLayoutManager(LinearLayoutManager(this))
        adapter = PlatformNoticeAdapter()
        recyclerView?.adapter = adapter
        setEmptyText("暂无平台通知")
        //平台消息已读
        SPUtils.getInstance().put("PlatformMsg", false)
        loadData()
    }

    override fun initListeners() {
        super.initListeners()
        toolbarTitle = "平台通知"
        initRefreshLayout()
    }

    override fun onLoadMore() {
        if (page > 0 && adapter != null) {
            // More pages remain while totalCount exceeds the items shown. For example, total 25 with
            // 20 shown leaves 5, so the footer is told more data remains and the next page is requested.
            if (totalCount - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter?.loadData(pageSize, page)
            } else {
                // Everything is loaded, so the footer shows no more data and no request is made.
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun isRefreshEnabled() = false
}
