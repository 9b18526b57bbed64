/*
 * Shows a weekly task-completion ranking with a toggle between the current and previous period.
 * The page is registered under an ARouter path. initView binds the views, attaches the adapter and
 * issues the first load itself, so loadData is left empty. Results come back through
 * showRecWeekSort or showRecWeekError. The make-task button posts SignIntentHallBus(0) on the
 * default EventBus and closes the host activity.
 */
package com.telsano.xian_job.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PromotionAwardAdapter
import app.view.RecWeekSortView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.qingsongjz.R
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.json.RecWeekSortBeen
import base.BaseMvpFragment
import org.greenrobot.eventbus.EventBus
import mvp.SingleTaskRewardPresenter

/**
 * 任务奖励榜fragment.
 */
@Route(path = "/HomePage/singleTaskRewardFragment")
class SingleTaskRewardFragment : BaseMvpFragment<RecWeekSortView, SingleTaskRewardPresenter>(), RecWeekSortView {

    private var timeText: AppCompatTextView? = null

    private var makeTaskText: AppCompatTextView? = null
    private var previousListText: AppCompatTextView? = null

    private var currentCountText: TextView? = null
    private var needCountText: TextView? = null

    private var awardList: RecyclerView? = null

    /**
     * Either 1 or 2, sent to loadWeekSort. While it is 2 the button reads 本期, so 2 asks for the
     * previous period.
     */
    private var sortType = 1

    /**
     * Created lazily and kept for the fragment's life, so each result replaces the rows of the
     * same adapter.
     */
    private val adapterLazy = lazy { PromotionAwardAdapter() }

    override fun createPresenter(): SingleTaskRewardPresenter = SingleTaskRewardPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_single_task_award

    override fun initView(view: View?) {
        super.initView(view)
        timeText = view!!.findViewById(R.id.tvTaskRewardTime)
        makeTaskText = view.findViewById(R.id.tvMakeTask)
        previousListText = view.findViewById(R.id.tvTaskPreviousList)
        currentCountText = view.findViewById(R.id.tvCurrentFinishTaskCount)
        needCountText = view.findViewById(R.id.tvNeedFinishCount)
        awardList = view.findViewById(R.id.rvTaskReward)
        makeTaskText?.setOnClickListener {
            // The event is posted before finish, so subscribers receive it while this activity is
            // still closing.
            EventBus.getDefault().post(SignIntentHallBus(0))
            activity?.finish()
        }
        // From 1, a tap sets 2, relabels the button 本期 and reloads type 2; the next tap goes back
        // to 1 and 上期.
        previousListText?.setOnClickListener {
            if (sortType == 1) {
                sortType = 2
                previousListText?.text = "本期\n排行"
            } else {
                sortType = 1
                previousListText?.text = "上期\n排行"
            }
            presenter.loadWeekSort(sortType)
        }
        // 列表不自行滚动
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        awardList?.layoutManager = layoutManager
        // The adapter is bound before the first load, so the first showRecWeekSort fills a list
        // that is already attached.
        awardList?.adapter = getAdapter()
        presenter?.loadWeekSort(sortType)
    }

    /**
     * Does nothing here; the first load is issued at the end of initView.
     */
    override fun loadData() {

    }

    fun getAdapter() = adapterLazy.value

    /**
     * The last line depends on isList. With isList true and myNum 2 it shows 第2名; with isList
     * false and needFinishCount 4 it shows 还差4个上榜.
     */
    override fun showRecWeekSort(been: RecWeekSortBeen) {
        timeText?.text = "活动时间：${been.activeStartDate}-${been.activeEndDate}"
        currentCountText?.text = "${been.currentFinishTaskCount}个"
        if (been.isList) {
            needCountText?.text = "第${been.myNum}名"
        } else {
            needCountText?.text = "还差${been.needFinishCount}个上榜"
        }
        getAdapter().setList(been.awards)
    }

    override fun showRecWeekError(msg: String) {
        showMessage(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
