/*
 * Shows the invitation ("fission") reward screen and drives sharing for it. `initData` asks the
 * presenter for award data, and `showFissionAward` fills the header texts and a list that does not
 * scroll. Each row's receive button either leaves for the hall or claims an award, depending on
 * the row's status. The invitation button loads a share config. `showFissionShareConfig` stores
 * that config in the share properties before calling `presenter.startShare`. The presenter
 * callbacks `clearFissionShare`, `showFissionEmpty` and `onShareTimeline` then call `shareToQq`,
 * `shareToWxSession` and `shareToWxTimeline`.
 */
package com.telsano.xian_job.fragment

import adapter.FissionAwardAdapter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.qingsongjz.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.json.FissionAwardBeen
import com.telsano.xian_job.model.json.FissionAwardDataBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import app.view.FissionShareView
import base.BaseMvpFragment
import org.greenrobot.eventbus.EventBus
import presenter.FissionAwardPresenter
import sdk.ShareSdkClient
import sdk.ShareUiListener
import share.QqShareView
import share.WxShareView
import util.ClickUtils

class FissionAwardFragment :
    BaseMvpFragment<FissionShareView, FissionAwardPresenter>(),
    FissionShareView,
    QqShareView,
    WxShareView {

    /**
     * The adapter is built on the first `getAdapter` call, so the adapter attached in `initView`
     * is the same one that `showFissionAward` later fills.
     */
    private val adapterLazy = lazy { FissionAwardAdapter() }
    override fun showShareMessage(msg: String) = showToast(msg)
    fun getAdapter() = adapterLazy.value
    override fun initView(view: View?) {
        super.initView(view)
        // `shareHelper` is assigned before `initQq` and `initWx` are called, so it already holds
        // the client when they run.
        shareHelper = ShareSdkClient.createInstance("YOUR_QQ_APP_ID", context?.applicationContext)
        initQq()
        initWx(requireContext())
        // The `!!` throws if `initView` gets a null view; the lookups that follow depend on the
        // smart cast it gives.
        rewardTimeText = view!!.findViewById(R.id.tvFissionRewardTime)
        cashCountText = view.findViewById(R.id.tvCashCountStr)
        awardAmountText = view.findViewById(R.id.tvGetAwardStr)
        awardRecyclerView = view.findViewById(R.id.rvFissionReward)
        excelTitleText = view.findViewById(R.id.tvExcelTitle)
        invitationButton = view.findViewById(R.id.tvFissionRewardInvitation)
        awardRecyclerView?.adapter = getAdapter()
        // `canScrollVertically` returns false, so the RecyclerView never scrolls vertically by
        // itself.
        val layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }
        awardRecyclerView?.layoutManager = layoutManager
        // The child click listener below only receives clicks from view ids registered here, which
        // is why `butReceiveAward` is added first.
        getAdapter().addChildClickViewIds(R.id.butReceiveAward)
        getAdapter().setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<FissionAwardDataBeen>
            if (view.id == R.id.butReceiveAward) {
                // Status 0 posts `SignIntentHallBus(2)` and closes the host activity. Status 1
                // claims the award. Any other status does nothing.
                if (data[position].status == 0) {
                    EventBus.getDefault().post(SignIntentHallBus(2))
                    activity?.finish()
                }
                if (data[position].status == 1) {
                    // The presenter is given a 1-based index, so the row at position 0 calls
                    // `receiveAward(1)`.
                    presenter?.receiveAward(position + 1)
                }
            }
        }
        invitationButton?.setOnClickListener {
            // Taps that `isFastClick` reports as too quick are dropped, so one tap loads the
            // config only once.
            if (ClickUtils.isFastClick()) return@setOnClickListener
            presenter?.loadShareConfig()
        }
    }

    override fun showFissionAward(been: FissionAwardBeen) {
        // For example, dates "6.1" and "6.30" give "活动时间：6.1-6.30".
        rewardTimeText?.text = "活动时间：${been.startDate}-${been.endDate}"
        cashCountText?.text = been.cashCountStr.toString()
        awardAmountText?.text = been.getAwardStr.toString()
        excelTitleText?.text = been.excelTitle.toString()
        // `setList` replaces every row with `datas` rather than appending.
        getAdapter().setList(been.datas)
    }

    override var shareTitle: String? = null
    /**
     * The presenter callback for this event starts a QQ share using the stored share fields.
     */
    override fun clearFissionShare() = shareToQq(requireActivity())
    val viewCache = mutableMapOf<Int, View>()
    override fun initData() {
        presenter.loadFissionAward()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The URL, content and title are stored before `startShare`, so the share calls that follow
     * read this config and not a previous one.
     */
    override fun showFissionShareConfig(shareData: ShareConfigDataBeen) {
        shareUrl = shareData.url
        shareContent = shareData.content
        shareTitle = shareData.title
        presenter.startShare(shareData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override var shareUrl: String? = null
    override var wxApi: IWXAPI? = null

    override fun showFissionError(msg: String) {
        showToast(msg)
    }

    override fun createPresenter(): FissionAwardPresenter {
        return FissionAwardPresenter()
    }

    /**
     * The empty-state callback starts a WeChat session share, not an empty view.
     */
    override fun showFissionEmpty() {
        shareToWxSession(requireContext())
    }

    override var shareContent: String? = null
    override fun onShareTimeline() {
        shareToWxTimeline(requireContext())
    }

    override var shareHelper: ShareSdkClient? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_fission_award
    }

    /**
     * The share result is ignored.
     */
    override fun onShareResult(result: Any?) {
    }

    override var shareCallback: ShareUiListener? = null

    private var awardRecyclerView: RecyclerView? = null
    private var rewardTimeText: AppCompatTextView? = null
    private var invitationButton: AppCompatTextView? = null

    private var cashCountText: TextView? = null
    private var awardAmountText: TextView? = null
    private var excelTitleText: TextView? = null
}
