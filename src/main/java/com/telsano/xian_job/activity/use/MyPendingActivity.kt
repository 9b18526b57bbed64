/*
 * Lists the user's pending items in a RecyclerView backed by PendingAdapter, with pull-to-refresh
 * and load-more turned off. Data is fetched in onResume rather than once at creation, so it loads
 * again whenever the screen returns to the foreground. Each result is added to the adapter and
 * posted on EventBus as a DealMsgBus.
 */
package com.telsano.xian_job.activity.use

import adapter.PendingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.bus.DealMsgBus
import deal.NeedDealView
import org.greenrobot.eventbus.EventBus
import pending.MyPendingPresenter

/**
 * description ： 我的代办页面
 */
class MyPendingActivity : BaseBackRefreshActivity<Any, MyPendingPresenter>(), NeedDealView {

    private var pendingAdapter: PendingAdapter? = null
    
    override fun createPresenter(): MyPendingPresenter {
        return MyPendingPresenter()
    }
    
    override fun getLayoutId(): Int {
    
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_my_pending
    }
    
    override fun initViews() {
        super.initViews()
        setToolbarTitle("我的待处理")
        initRefreshLayout()
     
        pendingAdapter = PendingAdapter()
        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = pendingAdapter
        
        showErrorView("待处理异常，稍后重试")
        
        setRefreshEnabled(false)
        
     
    }
    
    override fun onResume() {
        super.onResume()
       // Runs on every resume. Each callback result is appended to the adapter and also broadcast,
       // so other subscribers receive the same item.
       fetchNeedDealList(this){
           pendingAdapter?.addDealItem(it)
           EventBus.getDefault().post(DealMsgBus(it))
       }
    }
    
    override fun onRefresh() {
    }
    
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }
    
    override fun onLoadMore() {
    }
    
}
