/*
 * Renders the mixed home list and routes its clicks. Task rows and top-task grid cells open
 * TaskDetailActivity with their id, and a tvMoreMoney child click asks the IndexView for the fast
 * examine tip. Menu buttons open a screen chosen by their type. The footer keeps the page number
 * here and asks the IndexView to load the previous or next page; switchTab only redraws the menu
 * row with the new selection.
 */
package com.telsano.xian_job.adpater

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.MmkvHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.activity.task.TaskNewBillboardActivity
import com.telsano.xian_job.activity.use.EveryDayTaskActivity
import com.telsano.xian_job.activity.use.MemberCenterActivity
import com.telsano.xian_job.activity.use.NoviceZoneActivity
import com.telsano.xian_job.activity.use.PromotionAwardActivity
import com.telsano.xian_job.model.HomeModel.DataBean.PageBean.ListBean
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import ui.IndexView

/**
 * The home list: header (2, banner and top tasks), menus and rolls (3), task rows (0) and the
 * paging footer (1). A task row opens its detail; a menu opens its screen by type.
 */
class HomeAdapter(data: MutableList<ListBean>, private val indexView: IndexView, private val activity: FragmentActivity?) :
    BaseMultiItemQuickAdapter<ListBean, BaseViewHolder>(data) {
    /**
     * One adapter serves the top-task grid of the header across rebinds. Placeholder tasks
     * (isEmptyTop) keep their cell but are invisible, so the grid stays even.
     */
    private val topAdapter = object : BaseQuickAdapter<HomeIndexTopTaskListBeen, BaseViewHolder>(R.layout.item_home_top_task) {
        override fun convert(holder: BaseViewHolder, item: HomeIndexTopTaskListBeen) {
            holder.itemView.visibility = if (item.isEmptyTop()) View.INVISIBLE else View.VISIBLE
            holder.setText(R.id.tvTopTitle, item.title).setText(R.id.tvTopAward, "+${item.award}元")
        }
    }
    /**
     * Page shown in the footer, starting at 1, changed only by the footer buttons.
     */
    private var page = 1
    /**
     * -1 means no menu is selected.
     */
    private var selectedTab = -1

    init {
        addItemType(0, R.layout.item_home_task)
        addItemType(1, R.layout.item_home_footer)
        addItemType(2, R.layout.item_home_header)
        addItemType(3, R.layout.item_home_menu)
        topAdapter.setOnItemClickListener { _, _, position -> openTask(topAdapter.data[position].id) }
        // Only task rows (type 0) open a detail; a plain click on a header, menu or footer row
        // does nothing.
        setOnItemClickListener { _, _, position -> if (data[position].itemType == 0) openTask(data[position].id) }
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvMoreMoney) indexView.showFastExamineTip(data[position].title)
        }
    }

    fun setTopTasks(list: MutableList<HomeIndexTopTaskListBeen>) {
        topAdapter.setList(list)
    }

    /** Marks menu [index] as the chosen one. */
    fun switchTab(index: Int) {
        selectedTab = index
        // The adapter position adds headerLayoutCount to the data index. Without a menu row,
        // nothing is redrawn.
        data.indexOfFirst { it.itemType == 3 }.takeIf { it >= 0 }?.let { notifyItemChanged(it + headerLayoutCount) }
    }

    private fun openTask(id: String) {
        val context = activity ?: return
        // An empty id, or a missing activity, opens nothing.
        if (id.isNotEmpty()) context.startActivity(Intent(context, TaskDetailActivity::class.java).putExtra("TaskId", id))
    }

    override fun convert(holder: BaseViewHolder, item: ListBean) {
        when (holder.itemViewType) {
            2 -> convertHeader(holder, item)
            3 -> convertMenus(holder, item)
            1 -> convertFooter(holder)
            else -> holder.setText(R.id.tvTaskTitle, item.title).setText(R.id.tvTaskAward, "+${item.award}元")
                .setText(R.id.tvTaskType, item.taskTypeName).setText(R.id.tvTaskRemain, "剩余${item.remainCount}")
        }
    }

    private fun convertHeader(holder: BaseViewHolder, item: ListBean) {
        val banner = holder.getView<Banner<String, BannerImageAdapter<String>>>(R.id.homeBanner)
        // Each bind builds a new banner adapter from the banner image URLs; a null banner list
        // gives an empty banner.
        banner.setAdapter(object : BannerImageAdapter<String>(item.bannersBeanList.orEmpty().map { it.imgUrl }) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                Glide.with(holder.imageView).load(data).into(holder.imageView)
            }
        })
        indexView.setBanner(banner)
        val grid = holder.getView<RecyclerView>(R.id.rvHomeTopTask)
        // The stored IndexTopShowType picks the column count: 3 gives three columns, and any other
        // value, or none, gives two.
        grid.layoutManager = GridLayoutManager(context, if (MmkvHolder.getKv().getInt("IndexTopShowType", 2) == 3) 3 else 2)
        // The top adapter is attached once; later binds only replace the layout manager.
        if (grid.adapter == null) grid.adapter = topAdapter
    }

    private fun convertMenus(holder: BaseViewHolder, item: ListBean) {
        val row = holder.getView<LinearLayout>(R.id.llHomeMenus)
        // Menus and rolls are rebuilt from item on every bind, so the old views are cleared first.
        row.removeAllViews()
        item.menus.orEmpty().forEachIndexed { i, menu ->
            val view = TextView(context).apply {
                text = menu.name
                // The button at selectedTab is marked selected, and the selector background draws
                // that state.
                isSelected = i == selectedTab
                setBackgroundResource(R.drawable.selector_home_menu)
                setPadding(16, 24, 16, 24)
                setOnClickListener { openMenu(menu.type) }
            }
            // Zero width with weight 1 shares the row evenly, so four menus take a quarter each.
            row.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val flipper = holder.getView<ViewFlipper>(R.id.vfHomeRoll)
        flipper.removeAllViews()
        item.rolls.orEmpty().forEach { flipper.addView(TextView(context).apply { text = it.content }) }
        indexView.setViewFlipper(flipper)
    }

    private fun openMenu(type: String) {
        val context = activity ?: return
        // Types "1" to "5" map to their screens; any other type returns without opening anything.
        val target = when (type) {
            "1" -> EveryDayTaskActivity::class.java
            "2" -> MemberCenterActivity::class.java
            "3" -> NoviceZoneActivity::class.java
            "4" -> TaskNewBillboardActivity::class.java
            "5" -> PromotionAwardActivity::class.java
            else -> return
        }
        context.startActivity(Intent(context, target))
    }

    private fun convertFooter(holder: BaseViewHolder) {
        // A page shorter than the page size is the last one.
        val last = data.count { it.itemType == 0 } < 10
        holder.setText(R.id.tvPageNumber, "第${page}页")
            .setGone(R.id.tvPrePage, page <= 1).setGone(R.id.tvNextPage, last)
        // The page number is stepped before changePage is called, so the IndexView receives the
        // new number.
        holder.getView<View>(R.id.tvPrePage).setOnClickListener { indexView.changePage(--page) }
        holder.getView<View>(R.id.tvNextPage).setOnClickListener { indexView.changePage(++page) }
    }
}
