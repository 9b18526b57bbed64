/*
 * Shows promotion statistics and a paged, searchable list of invited friends, with the spread
 * summary and the friend list loaded through ExtensionDataPresenter. Results come back through the
 * SpreadDataView callbacks showSpreadData, showApprenticeData and showSpreadError. Every list
 * request reads four pieces of shared state: pageNumber, levelType, latestRevenueType and the
 * search box text. Tab clicks, the revenue popup, pull-to-refresh and the keyboard action all call
 * searchApprentice, which starts again from page 1. Load-more raises pageNumber first and then
 * calls loadMore, so showApprenticeData can use pageNumber to decide whether to replace the list
 * or append to it.
 */
package com.telsano.xian_job.activity.invitation

import adapters.ApprenticeAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jz.qingsongjz.R
import com.telsano.xian_job.base.vb.BaseBackVBActivity
import com.telsano.xian_job.databinding.ActivityExtensionDataBinding
import com.telsano.xian_job.model.been.GetSpreadDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeListBeen
import decoration.SpacingDecoration
import ok.setClickListener
import extensionpresenter.ExtensionDataPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_extension_data.*
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.view.SpreadDataView

/**
 * 推广数据
 */
class ExtensionDataActivity : BaseBackVBActivity<ActivityExtensionDataBinding, SpreadDataView, ExtensionDataPresenter>(),
    SpreadDataView {

    /**
     * Selects which summary figures refreshSpreadView shows: 0 for the today tab, 1 for the total
     * tab.
     */
    private var tabIndex = 0

    /**
     * The latest summary from the presenter; it stays null until the first showSpreadData, and
     * refreshSpreadView shows empty text while it is null.
     */
    private var spreadData: GetSpreadDataBeen? = null

    /**
     * The server's total row count for the current query, or 0 when page.total is missing.
     * onLoadMore compares it with the adapter's size to decide whether another page exists.
     */
    private var apprenticeTotal = 0

    private val adapter by lazy { ApprenticeAdapter() }

    /**
     * Set from the revenue popup: index 0 becomes 2 and any other index becomes 1.
     */
    private var latestRevenueType = 2

    /**
     * 1 for the first-level tab and 2 for the second-level tab; it is sent to the presenter as a
     * string.
     */
    private var levelType = 1

    /**
     * searchApprentice resets this to 1 and onLoadMore increments it; showApprenticeData treats
     * page 1 as a replacement and any other page as an append.
     */
    private var pageNumber = 1

    override fun createPresenter(): ExtensionDataPresenter {
        return ExtensionDataPresenter()
    }

    override fun setupStatusBar() {
        super.setupStatusBar()

        applyStatusBarColor(R.color.colorPrimary, false)
    }

    override fun initView() {
        super.initView()

        setToolbarTitle("推广数据")

        // The toolbar icon opens ContributionIncomeActivity with PageType set to 1.
        addCustomViewText(R.drawable.icon_tg_record) {
            val intent = Intent(this@ExtensionDataActivity, ContributionIncomeActivity::class.java)
            intent.putExtra("PageType", 1)
            startActivity(intent)
        }

        // Requested before the views are wired up; the result arrives later through
        // showSpreadData.
        presenter?.getSpreadData()

        // Vertical scrolling is turned off for the RecyclerView itself, so paging is driven by
        // smartRefresh's load-more callback.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding?.let {
            val tvTabFirstLevelPromotionFriends = it.includeLevelPromotionFriends.tvTabFirstLevelPromotionFriends
            val tvTabSecondLevelPromotionFriends = it.includeLevelPromotionFriends.tvTabSecondLevelPromotionFriends
            // Starts with the first-level tab highlighted, to match the default levelType of 1.
            tvTabFirstLevelPromotionFriends.textSize = 16f
            tvTabFirstLevelPromotionFriends.setTextColor(Color.parseColor("#333333"))
            tvTabFirstLevelPromotionFriends.typeface = Typeface.DEFAULT_BOLD
            tvTabFirstLevelPromotionFriends.setClickListener {
                tvTabFirstLevelPromotionFriends.textSize = 16f
                tvTabFirstLevelPromotionFriends.setTextColor(Color.parseColor("#333333"))
                tvTabFirstLevelPromotionFriends.typeface = Typeface.DEFAULT_BOLD

                tvTabSecondLevelPromotionFriends.setTextColor(Color.parseColor("#999999"))
                tvTabSecondLevelPromotionFriends.textSize = 14f
                tvTabSecondLevelPromotionFriends.typeface = Typeface.DEFAULT

                levelType = 1
                searchApprentice()
            }
            tvTabSecondLevelPromotionFriends.setClickListener {
                tvTabFirstLevelPromotionFriends.textSize = 14f
                tvTabFirstLevelPromotionFriends.setTextColor(Color.parseColor("#999999"))
                tvTabFirstLevelPromotionFriends.typeface = Typeface.DEFAULT

                tvTabSecondLevelPromotionFriends.setTextColor(Color.parseColor("#333333"))
                tvTabSecondLevelPromotionFriends.textSize = 16f
                tvTabSecondLevelPromotionFriends.typeface = Typeface.DEFAULT_BOLD

                levelType = 2
                searchApprentice()
            }
        }

        rvExtensionDataList.adapter = adapter
        rvExtensionDataList.layoutManager = layoutManager
        rvExtensionDataList.addItemDecoration(SpacingDecoration(this@ExtensionDataActivity))

        llTabTodaySpread.setOnClickListener {
            tvTodaySpread.typeface = Typeface.DEFAULT_BOLD
            tvTodaySpread.setTextColor(Color.parseColor("#333333"))
            lineTodaySpread.visibility = View.VISIBLE

            tvTotalSpread.typeface = Typeface.DEFAULT
            tvTotalSpread.setTextColor(Color.parseColor("#989898"))
            lineTotalSpread.visibility = View.GONE

            ivTGChoiceData.setImageResource(R.drawable.icon_tg_today_bg)

            // Only the summary text is redrawn from the cached spreadData, so switching tabs sends
            // no new request.
            tabIndex = 0
            refreshSpreadView()
        }

        llTabTotalSpread.setOnClickListener {
            tvTodaySpread.typeface = Typeface.DEFAULT
            tvTodaySpread.setTextColor(Color.parseColor("#989898"))
            lineTodaySpread.visibility = View.GONE

            tvTotalSpread.typeface = Typeface.DEFAULT_BOLD
            tvTotalSpread.setTextColor(Color.parseColor("#333333"))
            lineTotalSpread.visibility = View.VISIBLE

            ivTGChoiceData.setImageResource(R.drawable.icon_tg_today_bg_1)

            tabIndex = 1
            refreshSpreadView()
        }

        llLatestRevenue.setOnClickListener {
            presenter?.showLatestRevenuePopup(llLatestRevenue) { index, text ->
                tvLatestRevenue.text = text

                // Maps the popup position to the request value, so index 0 sends 2 and index 1
                // sends 1.
                if (0 == index) {
                    latestRevenueType = 2
                } else {
                    latestRevenueType = 1
                }

                searchApprentice()
            }
        }

        smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reloads both the friend list from page 1 and the summary figures.
                searchApprentice()

                presenter?.getSpreadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNumber += 1

                if (pageNumber > 0 && adapter != null) {
                    // If total is 25 and 20 rows are loaded, 25 - 20 = 5 > 0, so the next page is
                    // requested; if total is 20 and 20 rows are loaded, the footer shows no more
                    // data.
                    if (apprenticeTotal - adapter.data.size > 0) {     //如果数据还没加载完毕
                        footer.setNoMoreData(false)
                        loadMore()
                        smartRefresh.finishLoadMore(200)
                    } else {                         //如果数据已经加载完毕
                        footer.setNoMoreData(true)
                        smartRefresh.finishLoadMore()
                    }
                }
            }
        })

        searchApprentice()

        // Any keyboard action, not only search, triggers a new search; returning true consumes the
        // event.
        editExtensionId.setOnEditorActionListener { _, _, _ ->
            searchApprentice()
            return@setOnEditorActionListener true
        }
    }

    /**
     * Always restarts from page 1 and reads the keyword when called. The request is posted 100 ms
     * later, and pageNumber is read only when the delayed block runs.
     */
    private fun searchApprentice() {
        pageNumber = 1

        var keyword = editExtensionId.text.toString().trim()

        Handler(Looper.getMainLooper()).postDelayed({
            presenter?.getApprenticeList(pageNumber, levelType.toString(), latestRevenueType, keyword)
        }, 100)
    }

    /**
     * Unlike searchApprentice, this keeps the pageNumber that onLoadMore has already incremented.
     */
    private fun loadMore() {
        var keyword = editExtensionId.text.toString().trim()

        Handler(Looper.getMainLooper()).postDelayed({
            presenter?.getApprenticeList(pageNumber, levelType.toString(), latestRevenueType, keyword)
        }, 100)
    }

    override fun showSpreadData(been: GetSpreadDataBeen) {
        spreadData = been

        tvTodayFirstCount.text = been.todayFirstCount.toString()
        tvTodaySecondCount.text = been.todaySecondCount.toString()

        tvTotalFirstCount.text = been.totalFirstCount.toString()
        tvTotalSecondCount.text = been.totalSecondCount.toString()

        refreshSpreadView()
    }

    override fun showApprenticeData(apprenticeBeen: ApprenticeDataBeen) {
        // When page is null the adapter is left as it is, but both refresh and load-more
        // indicators are still finished below.
        apprenticeBeen.page?.let {
            apprenticeTotal = it.total ?: 0

            val list = it.list
            if (null != list) {
                if (1 == pageNumber) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
            } else {
                // A null list clears the adapter, even when more than one page had been loaded.
                adapter.setList(arrayListOf<ApprenticeListBeen>())
            }
        }

        smartRefresh.finishRefresh()
        smartRefresh.finishLoadMore()
    }

    override fun showSpreadError(msg: String) {
        showToast(msg)
    }

    /**
     * Fills the same two value views and captions from different fields: tab 0 uses
     * todaySpreadAccount and todayTotalCount, and tab 1 uses totalSpreadAccount and totalCount.
     */
    private fun refreshSpreadView() {
        if (0 == tabIndex) {
            tvTodaySpreadAccount.text = spreadData?.todaySpreadAccount?.toString() ?: ""
            tvTotalSpreadAccount.text = spreadData?.todayTotalCount?.toString() ?: ""

            tvTodaySpreadTip.text = "今日推广收入(元)"
            tvTotalSpreadAccountTip.text = "今日推广人数(人)"
        } else {
            tvTodaySpreadAccount.text = spreadData?.totalSpreadAccount?.toString() ?: ""
            tvTotalSpreadAccount.text = spreadData?.totalCount?.toString() ?: ""

            tvTodaySpreadTip.text = "累计推广收入(元)"
            tvTotalSpreadAccountTip.text = "累计推广人数(人)"
        }
    }
}
