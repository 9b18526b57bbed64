/*
 * Lists the jobs of one Home menu. handleIntent reads the search key, city id and title extras,
 * and initViews sets up the list and asks HomeRelaxedPresenter for jobs, which arrive in
 * showJobList. Tapping a row or its sign-up button opens the same job detail, keyed by that row's
 * id. The other HomeView callbacks do nothing on this screen.
 */
package com.mellano.relaxed_job.ui.activity

import android.content.Intent
import android.view.View
import adapters.JobListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.resource.Id
import com.alibaba.android.arouter.facade.annotation.Route
import com.mellano.relaxed_job.base.BaseJobQSMvpVBActivity
import com.mellano.relaxed_job.been.BannerBeen
import com.mellano.relaxed_job.been.JobPageDataBeen
import com.mellano.relaxed_job.been.MenusNewABeen
import com.mellano.relaxed_job.been.TagsNewABeen
import com.mellano.relaxed_job.databinding.ActivityJobMenusBinding
import contract.HomeView
import job.HomeRelaxedPresenter
import navigation.ActivityJumper

/** The jobs of a Home menu: its search key in the city the Home tab had, titled with the menu's text. */
@Route(path = "/JobTask/JobMenusListActivity")
class QSJobMenusListActivity : BaseJobQSMvpVBActivity<ActivityJobMenusBinding, HomeView, HomeRelaxedPresenter>(), HomeView {
    private var searchKey = ""
    private var cityId = ""
    private var menuTitle = ""
    private val jobAdapter by lazy { JobListAdapter() }

    override fun createPresenter() = HomeRelaxedPresenter()

    override fun preInit() {}

    override fun handleIntent(intent: Intent) {
        // Missing extras become empty strings, so the title and the loadJobs call never get null.
        searchKey = intent.getStringExtra("SearchKey") ?: ""
        cityId = intent.getStringExtra("CityId") ?: ""
        menuTitle = intent.getStringExtra("MenuTitle") ?: ""
    }

    override fun initViews() {
        bindTitleViews()
        setTitle(menuTitle)
        binding?.run {
            includeEmptyView.tvTipText.text = "当前地区暂无兼职"
            rvJobList.layoutManager = LinearLayoutManager(this@QSJobMenusListActivity)
            rvJobList.adapter = jobAdapter
        }
        jobAdapter.setOnItemClickListener { _, _, position -> openDetail(position) }
        // Registering the sign-up button as a child click view is what lets the child click
        // listener below fire for it.
        jobAdapter.addChildClickViewIds(Id.butSignUp)
        jobAdapter.setOnItemChildClickListener { _, _, position -> openDetail(position) }
        requirePresenter().loadJobs(this, searchKey, cityId)
    }

    /**
     * position indexes the adapter's current data, which showJobList replaces wholesale.
     */
    private fun openDetail(position: Int) =
        ActivityJumper.jump(this, QSJobPostDetailActivity::class.java, Pair("JobId", jobAdapter.data[position].id))

    override fun showJobList(listBeen: List<JobPageDataBeen>) {
        jobAdapter.setList(listBeen)
        // An empty list shows the empty view with the tip set in initViews; a non-empty list hides
        // it.
        binding?.includeEmptyView?.llWorkEmptyView?.visibility = if (listBeen.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showMenus(menus: List<MenusNewABeen>) {}

    override fun showTags(tags: List<TagsNewABeen>) {}

    override fun showBanners(bannerList: List<BannerBeen>) {}
}
