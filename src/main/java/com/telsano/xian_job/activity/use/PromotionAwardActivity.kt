/*
 * Shows one award board fragment at a time in flAwardContent. Without the Route extra, the three
 * tab TextViews pair by position with the tabs list, and a click swaps in a new fragment for that
 * tab. With Route, the tab row is hidden and the fragment class of that route is created once.
 */
package com.telsano.xian_job.activity.use

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.fragment.FissionAwardFragment
import com.telsano.xian_job.fragment.GameAwardFragment
import com.telsano.xian_job.fragment.PromotionAwardFragment
import presenter.DefaultPresenter

/**
 * The award boards: promotion, invite rewards and game, one tab each. With the extra Route (a
 * fragment route) it shows that route's board alone.
 */
class PromotionAwardActivity : BaseBackActivity<Any, DefaultPresenter>() {
    /**
     * Each entry pairs a tab label with a constructor reference, so every selection builds a fresh
     * fragment.
     */
    private val tabs = listOf<Pair<String, () -> Fragment>>("促活榜" to ::PromotionAwardFragment, "邀请奖励" to ::FissionAwardFragment, "游戏榜" to ::GameAwardFragment)
    private val tabViews = ArrayList<TextView>()

    override fun getLayoutId(): Int = R.layout.activity_promotion_award

    override fun createPresenter() = DefaultPresenter()

    override fun initViews() {
        val route = intent.getStringExtra("Route")
        if (route != null) {
            setToolbarTitle("任务奖励榜")
            findViewById<View>(R.id.llAwardTabs).visibility = View.GONE
            // The route's fragment class, made here (ARouter's own navigation() only returns it).
            val postcard = ARouter.getInstance().build(route)
            // completion resolves the route to its class and sets destination, which newInstance
            // needs below.
            LogisticsCenter.completion(postcard)
            show(postcard.destination.newInstance() as Fragment)
            return
        }
        setToolbarTitle("排行榜")
        // The id order must match the tabs list, because index i both labels and selects tabs[i].
        tabViews += listOf(R.id.tvTabPromotion, R.id.tvTabFission, R.id.tvTabGame).map { findViewById(it) }
        tabViews.forEachIndexed { i, v ->
            v.text = tabs[i].first
            v.setOnClickListener { select(i) }
        }
        select(0)
    }

    private fun select(index: Int) {
        tabViews.forEachIndexed { i, v -> v.isSelected = i == index }
        show(tabs[index].second())
    }

    private fun show(fragment: Fragment) {
        // commitNow runs the replace at once, and allowing state loss keeps it from throwing after
        // the state is saved.
        supportFragmentManager.beginTransaction().replace(R.id.flAwardContent, fragment).commitNowAllowingStateLoss()
    }
}
