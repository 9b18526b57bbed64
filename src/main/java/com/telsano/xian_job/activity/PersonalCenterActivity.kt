/*
 * Pages through the tasks one user published, ten at a time, into PersonalPageTaskFragment, with
 * load-more only. loadTasks posts the user id and page. onBody stores the total count before the
 * base callback handles the body, and onData replaces the list for page 1 or appends to it for
 * later pages. The load-more listener compares that total with the fragment's item count to decide
 * whether to fetch the next page or stop.
 */
package com.telsano.xian_job.activity

import com.alibaba.fastjson.JSON
import com.jz.qingsongjz.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.fragment.PersonalPageTaskFragment
import com.telsano.xian_job.model.json.task_list.TaskListBeen
import http.HttpRequest
import http.JsonCallback
import presenter.DefaultPresenter

/** A user's personal page (extra UserID): the tasks that user published, ten a page. */
class PersonalCenterActivity : BaseBackActivity<Any, DefaultPresenter>() {
    private lateinit var fragment: PersonalPageTaskFragment
    private lateinit var refresh: SmartRefreshLayout
    private var page = 1
    private var total = 0

    override fun getLayoutId(): Int = R.layout.activity_personal_center

    override fun createPresenter() = DefaultPresenter()

    override fun initViews() {
        setToolbarTitle("个人主页")
        fragment = PersonalPageTaskFragment()
        // commitNow attaches the fragment immediately, before loadTasks(1) can hand it data.
        supportFragmentManager.beginTransaction().replace(R.id.flPersonalTasks, fragment).commitNow()
        refresh = findViewById(R.id.srlPersonalCenter)
        // Pull-to-refresh is turned off; only load-more runs.
        refresh.setEnableRefresh(false)
        refresh.setOnLoadMoreListener {
            // For example, with total 25, 20 items shown and page 2, this fetches page 3; with
            // total 20 and 20 shown, it stops with no more data.
            if (total > fragment.getItemCount()) loadTasks(page + 1) else refresh.finishLoadMoreWithNoMoreData()
        }
        loadTasks(1)
    }

    private fun loadTasks(page: Int) {
        // A missing UserID is sent as an empty id.
        val params = JSON.toJSONString(mapOf("userId" to (intent.getStringExtra("UserID") ?: ""), "page" to page, "pageSize" to 10))
        HttpRequest.getInstance().post(this, "/task/userTasks", params, object : JsonCallback(this) {
            override fun onBody(body: String) {
                // total is read from the top-level body and stored before the body is passed on to
                // the base callback.
                total = JSON.parseObject(body).getIntValue("total")
                super.onBody(body)
            }

            override fun onData(data: String) {
                val list = JSON.parseArray(data, TaskListBeen::class.java)
                // page advances only when data arrives, so after a failed load-more the next
                // attempt asks for the same page again.
                this@PersonalCenterActivity.page = page
                if (page == 1) fragment.replaceTasks(list) else fragment.addTasks(list)
                // Only the first page updates the loading state.
                if (page == 1) fragment.updateLoadingState(list)
            }

            override fun onFinish() {
                // Ends the load-more spinner in onFinish.
                refresh.finishLoadMore()
            }
        })
    }
}
