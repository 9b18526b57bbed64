/*
 * Shows the user's saved jobs in a single unpaged list. initViews sets the title and back button,
 * turns off paging and asks the presenter for data. The presenter answers through showJobList,
 * which passes the rows to onDataLoaded, and through onSuccess, which shows the content. Tapping a
 * row opens the job detail screen for that row. A CollectCancelRefreshBus event reloads the whole
 * list.
 */
package com.mellano.relaxed_job.ui.activity

import adapters.JobListAdapter
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellano.relaxed_job.been.JobPageDataBeen
import com.mellano.relaxed_job.been.bus.CollectCancelRefreshBus
import com.mellano.relaxed_job.databinding.ActivityCollectBinding
import ok.setClickListener
import job.CollectPresenter
import navigation.ActivityJumper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import play.lq_empty.base.ui.activity.BaseListMvpVBActivity
import com.mellano.relaxed_job.R
import view.CollectView

/**
 * 我的收藏
 */
class CollectXianActivity :
    BaseListMvpVBActivity<ActivityCollectBinding, CollectView, CollectPresenter, JobPageDataBeen, BaseViewHolder>(),
    CollectView {

    override fun preInit() {}

    override fun handleIntent(intent: Intent) {}

    override fun initViews() {
        super.initViews()

        setStatusBarColor(R.color.white)

        binding?.let {
            it.tvTitle.text = "我的收藏"
            it.ivBack.setClickListener {
                finish()
            }
        }

        // Pull-to-refresh and load-more are both off, which matches the empty loadNextPage below,
        // so the whole list comes from the one presenter call.
        this.setRefreshAndLoadEnabled(false)

        loadFirstPage()

        // position indexes adapter.data, so the tapped row's id is passed under the "JobId" key to
        // the detail screen.
        this.adapter?.setOnItemClickListener { adapter, _, position ->
            ActivityJumper.jump(
                this@CollectXianActivity,
                QSJobPostDetailActivity::class.java,
                "JobId" to (adapter.data[position] as JobPageDataBeen).id
            )
        }
    }


    override fun createAdapter(): BaseQuickAdapter<JobPageDataBeen, BaseViewHolder> = JobListAdapter()

    override fun loadFirstPage() {
        presenter.loadData(this)
    }

    override fun loadNextPage() {
    }

    override fun onSuccess() {
        this.showContent()
    }

    override fun createPresenter(): CollectPresenter = CollectPresenter()

    override fun showJobList(jobPageDataBeenList: MutableList<JobPageDataBeen>) {
        this.onDataLoaded(jobPageDataBeenList)
    }

    /**
     * The event is delivered on the main thread, and any such event reruns the first-page load, so
     * the list reflects a removed saved job.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: CollectCancelRefreshBus) {
        loadFirstPage()
    }
}
