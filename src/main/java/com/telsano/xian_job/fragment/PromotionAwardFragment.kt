/*
 * Shows a weekly promotion leaderboard with a toggle between the current and previous period, and
 * runs an invite-sharing flow. initView binds the views, creates the share client, attaches the
 * presenter and registers WeChat. loadData then requests the ranking for the current sortType.
 * Ranking results arrive through showWeekSort and fill one shared adapter. Share results arrive
 * through the fission callbacks, which hand this fragment to ShareDialogHelper or
 * ActivityShareHelper. Those calls rely on the url, title, content, client and listener state that
 * the getters expose.
 */
package com.telsano.xian_job.fragment

import share.ActivityShareHelper
import share.ActivityShareView
import share.ShareDialogHelper
import share.ShareDialogView
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PromotionAwardAdapter
import app.view.FissionShareView
import app.view.FissionViewUtils
import util.ClickUtils
import com.jz.qingsongjz.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.telsano.xian_job.model.json.FissionAwardBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import base.BaseMvpFragment
import mvp.PromotionAwardPresenter
import sdk.ShareSdkClient
import sdk.ShareUiListener

/**
 * 促活榜fragment
 */

class PromotionAwardFragment : BaseMvpFragment<FissionShareView, PromotionAwardPresenter>(), FissionShareView, ShareDialogView, ActivityShareView {

    /**
     * Filled by showWeekSort with the activity start and end dates.
     */
    private var timeText: AppCompatTextView? = null

    /**
     * 上期榜单
     */
    private var previousListText: AppCompatTextView? = null
    /**
     * 邀请
     */
    private var invitationText: AppCompatTextView? = null

    private var awardList: RecyclerView? = null
    private var awardNumText: TextView? = null
    private var cashCountText: TextView? = null

    /**
     * Built on the first getAdapter call and then reused, so each setList replaces the rows of the
     * one adapter bound to the list.
     */
    private val adapterLazy = lazy { PromotionAwardAdapter() }

    /**
     * Either 1 or 2, sent to loadWeekSort. While it is 2 the button reads 本期, so 2 asks for the
     * previous period and 1 for the current one.
     */
    private var sortType = 1


    /**
     * url, title and content stay null until showFissionShareConfig copies them from the loaded
     * share config.
     */
    private var url: String? = null
    private var title: String? = null
    private var content: String? = null
    private var wxApi: IWXAPI? = null

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun getContent(): String? {
        return content
    }

    override fun getTitle(): String? {
        return title
    }

    fun setContent(content: String?) {
        this.content = content
    }


    override fun setWxApi(wxApi: IWXAPI?) {
        this.wxApi = wxApi
    }

    override fun setUiListener(uiListener: ShareUiListener?) {
        this.uiListener = uiListener
    }

    override fun getUiListener(): ShareUiListener? {
        return uiListener
    }

    fun setTencent(tencent: ShareSdkClient?) {
        this.tencent = tencent
    }


    override fun getUrl(): String? {
        return url
    }

    /**
     * Created in initView; the setter and getter above use this field even though it is declared
     * later in the class.
     */
    private var tencent: ShareSdkClient? = null
    private var uiListener: ShareUiListener? = null

    override fun getTencent(): ShareSdkClient? {
        return tencent
    }


    override fun getWxApi(): IWXAPI? {
        return wxApi
    }

    override fun showFissionAward(been: FissionAwardBeen) {
        FissionViewUtils.showFissionAward(this, been)
    }

    override fun showFissionError(e: String) {
        FissionViewUtils.showFissionMessage(this, e)
    }

    override fun showError(msg: String) {
        showMessage(msg)
    }

    /**
     * The last line depends on isList. With isList false and needCashCount 3 it shows 还差3人上榜; with
     * isList true and myNum 5 it shows 第5名.
     */
    override fun showWeekSort(been: ApprenticeWeekSortDataBeen) {
        getAdapter().setList(been.awards)
        timeText?.text = "活动时间：${been.activeStartDate}-${been.activeEndDate}"
        awardNumText?.text = "${been.currentCashCount}人"
        if (!been.isList) {
            cashCountText?.text = "还差${been.needCashCount}人上榜"
        } else {
            cashCountText?.text = "第${been.myNum}名"
        }
    }


    /**
     * requireContext throws if the fragment is no longer attached when this callback arrives.
     */
    override fun showFissionEmpty() {
        displayShareDialog(requireContext())
    }


    /**
     * requireActivity throws if the fragment has been detached.
     */
    override fun clearFissionShare() {
        shareInActivity(requireActivity())
    }

    override fun attachActivity(activity: Activity) {
        ActivityShareHelper.attachActivity(this, activity)
    }

    override fun displayShareDialog(context: Context) {
        ShareDialogHelper.displayShareDialog(this, context)
    }

    override fun registerShare(context: Context) {
        ShareDialogHelper.registerShare(this, context)
    }


    override fun shareInActivity(activity: Activity) {
        ActivityShareHelper.shareInActivity(this, activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Once fission is done, the share is registered through ShareDialogHelper.
     */
    override fun showFissionDone() {
        registerShare(requireContext())
    }

    override fun attachPresenter() {
        ActivityShareHelper.attachPresenter(this)
    }


    override fun getLayoutId(): Int = R.layout.fragment_promotion_award

    override fun initView(view: View?) {
        super.initView(view)
        // Uses the application context, which is null if the fragment has no context yet.
        tencent = ShareSdkClient.createInstance("YOUR_APP_ID", context?.applicationContext)
        attachPresenter()
        registerWeChat(requireContext())
        // Throws if initView receives a null view.
        timeText = view!!.findViewById(R.id.tvPromotionTimeActiveTime)
        previousListText = view.findViewById(R.id.tvPreviousList)
        awardList = view.findViewById(R.id.rvPromotionAward)
        awardNumText = view.findViewById(R.id.tvPromotionAwardNum)
        cashCountText = view.findViewById(R.id.tvPromotionAwardCashCount)
        invitationText = view.findViewById(R.id.tvPromotionAwardInvitation)
        // 列表不自行滚动
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        awardList?.layoutManager = layoutManager
        // Each tap flips the period and reloads. From 1, a tap sets 2, relabels the button 本期 and
        // loads type 2; the next tap returns to 1.
        previousListText?.setOnClickListener {
            if (sortType == 1) {
                sortType = 2
                previousListText?.text = "本期\n榜单"
            } else {
                sortType = 1
                previousListText?.text = "上期\n榜单"
            }
            presenter?.loadWeekSort(sortType)
        }
        invitationText?.setOnClickListener {
            // Taps that isFastClick reports as too quick are dropped, so the share config is not
            // requested twice.
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            presenter?.loadShareConfig()
        }
    }


    override fun loadData() {
        // The request is sent before the adapter is attached. No rows are lost, because
        // showWeekSort writes to the same lazy adapter instance.
        presenter?.loadWeekSort(sortType)
        awardList?.adapter = getAdapter()
    }

    fun getAdapter() = adapterLazy.value

    override fun createPresenter(): PromotionAwardPresenter = PromotionAwardPresenter()

    override fun registerWeChat(context: Context) {
        ShareDialogHelper.registerWeChat(this, context)
    }

    override fun handleCode(context: Context, code: Int) {
        ShareDialogHelper.handleCode(this, context, code)
    }

    override fun onEvent(bus: Any?) {

    }

    override fun showFissionNoData() {

    }

    /**
     * The fields are stored before share is called, so the getters already return this config
     * while the share runs.
     */
    override fun showFissionShareConfig(been: ShareConfigDataBeen) {
        url = been.url
        content = been.content
        title = been.title
        presenter.share(been)
    }
}
