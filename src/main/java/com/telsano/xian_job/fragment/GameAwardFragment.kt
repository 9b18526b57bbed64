/*
 * Shows a weekly game-reward ranking that can switch between the current list and the previous
 * one. `initData` loads the list for `listType` and attaches the adapter. `showWeekSort` fills the
 * rows, the activity dates, the current amount and either the amount still needed or the user's
 * rank. A toggle button flips `listType` and reloads. The invitation button posts
 * `SignIntentHallBus(3)` and closes the activity. The share callbacks from `FissionShareView` are
 * left empty.
 */
package com.telsano.xian_job.fragment

import app.adapter.PromotionAwardAdapter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.qingsongjz.R
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import app.view.FissionShareView
import base.BaseMvpFragment
import org.greenrobot.eventbus.EventBus
import presenter.FissionAwardPresenter
import util.ClickUtils

class GameAwardFragment :
        BaseMvpFragment<FissionShareView, FissionAwardPresenter>(),
        FissionShareView {
    private var activeTimeText: AppCompatTextView? = null
    override fun showFissionEmpty() = Unit

    private var invitationButton: AppCompatTextView? = null

    /**
     * The adapter is created on the first `getAdapter` call and reused for every `showWeekSort`
     * result.
     */
    private val adapterLazy = lazy { PromotionAwardAdapter() }
    override fun initData() {
        // `listType` starts at 1, so the first request is for the current list.
        presenter?.loadWeekSort(listType)
        awardRecyclerView?.adapter = getAdapter()
    }

    override fun createPresenter(): FissionAwardPresenter {
        return FissionAwardPresenter()
    }

    val viewCache = mutableMapOf<Int, View>()
    override fun showWeekSort(weekSortDataBeen: ApprenticeWeekSortDataBeen) {
        // The award rows are replaced, not appended, so switching lists never mixes the two.
        getAdapter().setList(weekSortDataBeen.awards)
        activeTimeText?.text =
            "活动时间：${weekSortDataBeen.activeStartDate}-${weekSortDataBeen.activeEndDate}"
        awardNumText?.text = "${weekSortDataBeen.currentFinishGameAccount}元"
        // When not on the list, `needFinishAccount` 50 gives "还差50元上榜". When on it, `myNum` 3
        // gives "第3名".
        if (!weekSortDataBeen.isList) {
            cashCountText?.text = "还差${weekSortDataBeen.needFinishAccount}元上榜"
        } else {
            cashCountText?.text = "第${weekSortDataBeen.myNum}名"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_award
    }

    override fun initView(view: View?) {
        super.initView(view)
        activeTimeText = view!!.findViewById(R.id.tvPromotionTimeActiveTime)
        previousListButton = view.findViewById(R.id.tvPreviousList)
        awardRecyclerView = view.findViewById(R.id.rvPromotionAward)
        awardNumText = view.findViewById(R.id.tvPromotionAwardNum)
        cashCountText = view.findViewById(R.id.tvPromotionAwardCashCount)
        invitationButton = view.findViewById(R.id.tvPromotionAwardInvitation)
        // `canScrollVertically` returns false, so the list does not scroll vertically by itself.
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        awardRecyclerView?.layoutManager = layoutManager
        // Toggles between the current (1) and the previous (2) ranking list
        previousListButton?.setOnClickListener {
            // After a switch, the label names the list that the next tap returns to. From 1 the
            // type becomes 2 and the label reads "本期\n榜单".
            if (listType == 1) {
                listType = 2
                previousListButton?.text = "本期\n榜单"
            } else {
                listType = 1
                previousListButton?.text = "上期\n榜单"
            }
            // Each tap sends one new request for the type just selected.
            presenter?.loadWeekSort(listType)
        }
        invitationButton?.setOnClickListener {
            // Quick repeat taps are dropped so the event is posted only once.
            if (ClickUtils.isFastClick()) return@setOnClickListener
            EventBus.getDefault().post(SignIntentHallBus(3))
            activity?.finish()
        }
    }

    override fun showFissionShareConfig(shareData: ShareConfigDataBeen) {}

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun showFissionNoData() {}

    override fun onShareTimeline() {}

    override fun clearFissionShare() {}
    private var cashCountText: TextView? = null

    private var awardNumText: TextView? = null
    private var previousListButton: AppCompatTextView? = null
    private var awardRecyclerView: RecyclerView? = null
    fun getAdapter() = adapterLazy.value

    /**
     * Only the values 1 and 2 are ever set: 1 is the current list and 2 is the previous one.
     */
    private var listType = 1

    override fun onDestroyView() {
        super.onDestroyView()
        // The view map is emptied whenever the view is destroyed.
        clearViewCache()
    }
}
