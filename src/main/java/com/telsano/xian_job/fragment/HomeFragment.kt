/*
 * Runs the home screen: it fetches a top-task strip, the index feed and a pop-task summary, and
 * shows them through HomeAdapter in one RecyclerView. Loading is a chain: onViewCreated and
 * pull-to-refresh call loadIndexTopTasks, whose callback pads the strip, sizes the background and
 * then calls loadIndex. loadIndex builds the feed list and also calls loadPopTasks when the
 * fragment is visible. Once top tasks have loaded, loadPopTasks goes on to loadNewUserConfig,
 * which may open the earn popup. The shared headerItem, the hasTopTasks flag and delayed messages
 * on mainHandler join these steps, and EventBus events feed the red dot, the tab switch and full
 * refreshes.
 */
package com.telsano.xian_job.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import helper.IndexParams
import helper.NewUserRewardHelper
import helper.UserManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.jz.qingsongjz.R
import com.lzy.okgo.model.Response
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.telsano.xian_job.MainActivity
import com.telsano.xian_job.activity.SignInActivity
import com.telsano.xian_job.activity.task.TaskNewBillboardActivity
import com.telsano.xian_job.activity.use.EveryDayTaskActivity
import com.telsano.xian_job.activity.use.MemberCenterActivity
import com.telsano.xian_job.activity.use.NewbieTask2Activity
import com.telsano.xian_job.activity.use.NoviceZoneActivity
import com.telsano.xian_job.activity.use.PromotionAwardActivity
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity
import com.telsano.xian_job.adpater.HomeAdapter
import com.telsano.xian_job.model.HomeModel
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.bus.SystemMsgBus
import com.telsano.xian_job.model.bus.TabQuickSwitchBus
import com.telsano.xian_job.model.bus.TaskRefreshBus
import com.telsano.xian_job.model.json.HomeIndexTopTaskBeen
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import com.telsano.xian_job.model.json.IndexPopTaskBeen
import com.telsano.xian_job.model.json.IndexPopTasksListBeen
import com.telsano.xian_job.model.json.NewUserConfigBeen
import com.telsano.xian_job.widget.pop.ExplainInfoPop
import com.telsano.xian_job.widget.pop.FastExamineTipPop
import com.telsano.xian_job.widget.pop.NowEarnPop

import app.util.DateUtils
import app.util.MmkvHolder

import ui.IndexView

import app.util.DisplayUtils

import base.BaseFragment

import http.HttpRequest
import http.JsonCallback

import java.math.BigDecimal
import java.util.ArrayList

import presenter.HomePresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import dialog.NoticeDialog

class HomeFragment : BaseFragment(), OnBannerListener<String>, IndexView {
    /**
     * Sent with pageSize and pageNumber only by the refreshTasks request form, which loadIndex
     * uses when refresh is true.
     */
    var pageCursor = 0

    /**
     * Copied from loadIndex's refresh argument. When true, the success callback skips rebuilding
     * pageItems and gives the adapter the list it already has.
     */
    var refreshing = false

    /**
     * Set true once top tasks are parsed, so loadPopTasks goes on to loadNewUserConfig only in
     * that chain. The page-change message clears it first, so a page change does not open the
     * new-user popups again.
     */
    var hasTopTasks = false//处理接口调用顺序

    private var delayHandler: Handler? = null

    private var rootView: View? = null

    private var presenter: HomePresenter? = null

    var recyclerView: RecyclerView? = null

    var adapter: HomeAdapter? = null

    private var banner: Banner<*, *>? = null

    private var viewFlipper: ViewFlipper? = null

    private var redBotIcon: ImageView? = null

    private var customerIconForTop: ImageView? = null

    private var messageIconForTop: ImageView? = null

    private var redBotIconForTop: ImageView? = null

    private var addTaskIcon: ImageView? = null

    private var classicsHeader: ClassicsHeader? = null

    private var topEditLayout: FrameLayout? = null

    private var nowEarnLayout: LinearLayout? = null

    private var nowEarnMoneyView: TextView? = null

    /**
     * Records whether the top strip is shown. onStart and onStop drive the banner only while this
     * is false.
     */
    var isTopExpanded: Boolean = true

    private var refreshLayout: SmartRefreshLayout? = null

    private var bgView: View? = null

    private val pageSize = 10

    private var banners: MutableList<HomeModel.DataBean.BannersBean>? = ArrayList()

    /**
     * Number of roll entries from the last menu row. The default of 1 keeps the ViewFlipper still
     * until the server sends more than one roll.
     */
    private var rollCount = 1

    /**
     * Passed to both index request forms. changePage sets it before it schedules a reload.
     */
    var pageNumber = 1

    private var totalAccount = ""

    /**
     * The adapter's current row list. A full load replaces it with a new list and hands that list
     * to adapter.setList.
     */
    var pageItems: MutableList<HomeModel.DataBean.PageBean.ListBean> = ArrayList()

    var indexTopTasks: MutableList<HomeIndexTopTaskListBeen> = ArrayList()

    /**
     * One header row object that is reused across loads. loadIndexTopTasks sets its top tasks
     * before calling loadIndex, which then adds the banners and puts it first in the list, so both
     * requests feed the same row.
     */
    private val headerItem = HomeModel.DataBean.PageBean.ListBean()

    /**
     * Pop-task list from the last loadPopTasks response. showNowEarnPop does nothing while it is
     * null or empty.
     */
    private var popTasks: MutableList<IndexPopTasksListBeen>? = ArrayList()

    /**
     * Runs the delayed actions posted by this fragment: 65569 after an index load, 65570 from
     * changePage and 65571 from a TaskRefreshBus event. onDestroy sets the handler to null, and
     * every sender checks for that.
     */
    @SuppressLint("HandlerLeak")
    private var mainHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 65569) {
                NoticeDialog().show(context)
            }
            if (msg.what == 65570) {
                // Clears the flag before reloading, so the pop-task callback of this page-change
                // load skips loadNewUserConfig.
                hasTopTasks = false
                loadIndex(context, false)
            }
            if (msg.what == 65571) {
                // This starts SmartRefreshLayout's refresh, which calls the refresh listener set
                // in initView and so re-runs the whole chain from top tasks.
                refreshLayout?.autoRefresh()
            }
            removeCallbacksAndMessages(0)
        }
    }

    /**
     * First step of every full load. Both the success path and a failure with code 0 end by
     * calling loadIndex. Any other failure code stops the chain here, so the feed is not
     * requested.
     */
    private fun loadIndexTopTasks() {
        HttpRequest.getInstance().post(
            activity,//当前线程活动着的activity
            "/task/indexTopTasks",
            "",
            object : JsonCallback(context) {
                override fun onFail(code: Int, msg: String) {
                    if (code == 0) {
                        updateTopLayout(false, 0)
                        loadIndex(this@HomeFragment.context, false)
                    }

                }

                override fun onData(data: String) {
                    val topTaskBeen = JSON.parseObject(data, HomeIndexTopTaskBeen::class.java)
                    val indexTopTasks = topTaskBeen.indexTopTasks
                    // Set on the shared header row before loadIndex runs, so the rebuilt list
                    // carries these tasks.
                    headerItem.indexTopTasks = indexTopTasks
                    this@HomeFragment.indexTopTasks.clear()
                    if (indexTopTasks != null) {
                        if (indexTopTasks.size > 0) {
                            // Pads the strip to a full grid of 4 or 6 cells, or 3 or 6 under show
                            // type 3. With 5 tasks in the default type, 6 − 5 = 1 empty cell is
                            // added and the layout is sized for 6. With 7 tasks the result is −1,
                            // so nothing is added.
                            var placeholderCount = (if (indexTopTasks.size <= 4) 4 else 6) - indexTopTasks.size
                            if (MmkvHolder.getKv().getInt("IndexTopShowType", 2) == 3) {
                                // Show type 3 replaces the default count. For example, 2 tasks
                                // give 3 − 2 = 1 placeholder and a layout sized for 3.
                                placeholderCount = (if (indexTopTasks.size <= 3) 3 else 6) - indexTopTasks.size
                                updateTopLayout(true, if (indexTopTasks.size <= 3) 3 else 6)
                            } else {
                                updateTopLayout(true, if (indexTopTasks.size <= 4) 4 else 6)
                            }
                            if (placeholderCount > 0) {
                                for (i in 0 until placeholderCount) {
                                    val model = HomeIndexTopTaskListBeen()
                                    // Marked as empty so the adapter can tell padding cells from
                                    // real tasks. Each one is added to the same list that the
                                    // header row holds.
                                    model.setEmptyTop(true)
                                    indexTopTasks.add(model)
                                }
                            }
                            this@HomeFragment.indexTopTasks = indexTopTasks
                            adapter!!.setTopTasks(indexTopTasks)
                        } else {
                            updateTopLayout(false, 0)
                        }
                    } else {
                        updateTopLayout(false, 0)
                    }
                    // Set only after a successful parse, including the case of an empty task list.
                    hasTopTasks = true
                    loadIndex(this@HomeFragment.context, false)
                }
            })
    }

    /**
     * Shown at most as long as the stored flag "FastExamineTipPop" stays false. The back key
     * cannot close it, so the user must dismiss it from inside the popup.
     */
    override fun showFastExamineTip(title: String) {
        if (MmkvHolder.getKv().getBoolean("FastExamineTipPop", false)) {
            return
        }

        val pop = XPopup.Builder(requireContext())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(false)
            .asCustom(FastExamineTipPop(requireContext(), false)) as FastExamineTipPop
        pop.show()
    }

    /**
     * Does nothing for logged-out users. When logged in, it passes the server's reward values to
     * NewUserRewardHelper and opens the earn popup from the helper's callback when showLiZhuan is
     * true.
     */
    private fun loadNewUserConfig() {
        if (!UserManager.isLogin()) {
            return
        }

        HttpRequest.getInstance().post(
            context,
            "/user/getNewUserConfig",
            "",
            object : JsonCallback(context) {

                override fun onData(data: String) {
                    val model = JSON.parseObject(data, NewUserConfigBeen::class.java)
                    NewUserRewardHelper.showNewUserReward(this@HomeFragment.context, model.totalAward, model.redTanchuang) {
                        if (model.showLiZhuan) {
                            showNowEarnPop()
                        }
                    }
                }
            })
    }

    /**
     * Posts the index request. refresh picks between /index/refreshTasks with the paging params
     * and /index/index with just the page number. Pop tasks are fetched alongside it only while
     * the fragment is the visible page.
     */
    private fun loadIndex(context: Context?, refresh: Boolean) {
        val params = IndexParams.refreshParams(pageSize, pageCursor, pageNumber)

        refreshing = refresh
        if (userVisibleHint) {//仅调用可视界面接口
            loadPopTasks()
        }
        HttpRequest.getInstance().post(
            context,
            if (refresh) "/index/refreshTasks" else "/index/index",
            if (refresh) params else IndexParams.indexParams(pageNumber),
            object : JsonCallback(this@HomeFragment.context) {
                override fun onBody(body: String) {
                    val model: HomeModel? = JSON.parseObject(body, HomeModel::class.java)
                    // Only code 1 counts as success. Any other code, or a body that does not parse
                    // to a model, shows a confirm popup with the server message instead.
                    if (model != null && model.code == 1) {
                        if (!refreshing) {
                            // Empties the banner list the header currently points to. New banners
                            // replace it only when the response has at least one, so an empty
                            // response leaves the header with an empty list.
                            banners?.clear()
                            val bData = model.data
                            if (bData != null) {
                                if (bData.banners != null && bData.banners.size > 0) {
                                    banners = bData.banners
                                }
                            }
                            pageItems.clear()
                            val list: MutableList<HomeModel.DataBean.PageBean.ListBean> =
                                ArrayList()
                            // Fixed row order in the rebuilt list: the header (type 2), then an
                            // optional menu row (type 3), then the server's page items followed by
                            // one type 1 row.
                            headerItem.itemType = 2
                            headerItem.bannersBeanList = banners
                            list.add(headerItem)

                            val data = model.data
                            if (data != null) {
                                if (data.menus != null && data.menus.size > 0) {
                                    val menuRow = HomeModel.DataBean.PageBean.ListBean()
                                    menuRow.itemType = 3
                                    val spUtils = SPUtils.getInstance()
                                    // Stores the special-city flag for other screens to read,
                                    // before the menus are filtered.
                                    spUtils.put("SpecialCity", data.isSpecialCity)
                                    if (data.isSpecialCity) {
                                        val menusList: MutableList<HomeModel.DataBean.MenusBean> =
                                            ArrayList()
                                        for (menu in data.menus) {
                                            // In a special city, menus of type "2" and "5" are
                                            // left out. All other menus, and every menu elsewhere,
                                            // are kept in server order.
                                            if (menu.type != "2" && menu.type != "5") {
                                                menusList.add(menu)
                                            }
                                        }

                                        menuRow.menus = menusList
                                    } else {
                                        menuRow.menus = data.menus
                                    }
                                    if (data.rolls != null && data.rolls.size > 0) {
                                        menuRow.rolls = data.rolls
                                        // Saved for onStart, which flips the roll view only when
                                        // there are more entries than 1.
                                        rollCount = data.rolls.size
                                    }
                                    list.add(menuRow)
                                }
                            }
                            val bean = HomeModel.DataBean.PageBean.ListBean()
                            bean.itemType = 1
                            val pageList: MutableList<HomeModel.DataBean.PageBean.ListBean>? =
                                model.data.page.list
                            if (pageList != null) {
                                // Adds a type 1 row at the end of the server's page items before
                                // they are appended. If the page list is null, neither the items
                                // nor that row are added.
                                pageList.add(bean)
                                list.addAll(pageList)
                            }
                            pageItems = list
                        }
                        if (mainHandler != null) {
                            // Schedules NoticeDialog 1.2 s after each successful load.
                            mainHandler!!.sendEmptyMessageDelayed(65569, 1200L)
                        }
                        // Runs on every success. In refresh mode pageItems was not rebuilt, so the
                        // adapter gets its existing list again.
                        adapter!!.setList(pageItems)
                    } else {
                        val dialog =
                            XPopup.Builder(requireActivity()).dismissOnTouchOutside(true)
                        dialog.asConfirm("提示", model?.msg, null).show()
                    }
                }

                override fun onData(data: String) {
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // The cast needs MainActivity as the host. That activity maps the HTTP status
                    // code.
                    val activity: MainActivity = requireActivity() as MainActivity
                    activity.handleErrorCode(response.code())
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs after success and after failure, so the pull-to-refresh header always
                    // closes, with a 100 ms delay.
                    refreshLayout!!.finishRefresh(100)
                }
            })
    }

    /**
     * Sends a tap to a target by jumpType: 1 is an in-app route, 2 is the in-app web page and 3 is
     * an external URL or an info popup. Unknown jump types and unmatched routes do nothing.
     */
    private fun handleBannerJump(
        jumpType: Int,
        url: String,
        noticeTitle: String?,
        noticeContent: String?,
        noticeType: String,
        outside: Boolean
    ) {
        when (jumpType) {
            1 -> {
                // Checked before the login test, so this route works for logged-out users. It goes
                // through an EventBus event rather than starting an activity.
                if (url == "/HomePage/InvitationActivity") {
                    EventBus.getDefault().post(SignIntentHallBus(2))
                    return
                }

                // checkLogin returns true when the user is not logged in, and it has already shown
                // a toast and logged out. So the remaining routes need a session.
                if (checkLogin()) {
                    return
                }

                if (url == "/HomePage/singleTaskRewardFragment") {
                    // A fragment route: its host shows the fragment the route gives.
                    val intent = Intent(context, PromotionAwardActivity::class.java)
                    intent.putExtra("Route", url)
                    requireActivity().startActivity(intent)
                    return
                }

                if (url == "/UserCenter/PersonalCenter") {
                    val model = UserManager.getUserInfo()
                    ARouter.getInstance().build("/UserCenter/PersonalCenter")
                        .withString("UserID", "" + model.id).navigation()
                } else if (url == "/PageSignIn/SignIn") {
                    val intent = Intent(context, SignInActivity::class.java)
                    requireActivity().startActivity(intent)
                }

                // Each route is checked on its own. A url matches at most one of these strings, so
                // at most one screen starts.
                if (url == "/UserCenter/NewbieTaskActivity") {
                    val intent = Intent(context, NewbieTask2Activity::class.java)
                    requireActivity().startActivity(intent)
                }
                if (url == "/UserCenter/MemberCenterActivity") {
                    val intent = Intent(context, MemberCenterActivity::class.java)
                    requireActivity().startActivity(intent)
                }
                if (url == "/Invitation/ApprenticeRankingActivity") {
                    val intent = Intent(context, PromotionAwardActivity::class.java)
                    requireActivity().startActivity(intent)
                }
                if (url == "/Ranking/RankingListActivity") {
                    val intent = Intent(context, PromotionAwardActivity::class.java)
                    requireActivity().startActivity(intent)
                }

                if (url == "/UserCenter/EveryDayTaskActivity") {
                    val intent = Intent(context, EveryDayTaskActivity::class.java)
                    requireActivity().startActivity(intent)
                }

                if (url == "/user/NoviceZoneActivity") {
                    val intent = Intent(context, NoviceZoneActivity::class.java)
                    requireActivity().startActivity(intent)
                }

                if (url == "/task/TaskNewBillboardActivity") {
                    val intent = Intent(context, TaskNewBillboardActivity::class.java)
                    requireActivity().startActivity(intent)
                }

            }

            2 -> {
                // An empty url ends here. Otherwise the web activity gets the url, the title and
                // the notice type as extras.
                if (TextUtils.isEmpty(url)) {
                    return
                }

                val intent = Intent(activity, WebJobXianActivity::class.java)
                intent.putExtra("LoadUrl", url)
                intent.putExtra("WebTitle", noticeTitle)
                intent.putExtra("WebType", noticeType)
                requireContext().startActivity(intent)
            }

            3 -> {
                // Both banner callers pass true, so a type 3 banner always tries to open its url
                // in an outside app.
                if (outside) {
                    if (TextUtils.isEmpty(url)) {
                        return
                    }
                    //创建隐式Intent，通过系统询问
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } else {
                    // The popup needs a title. An empty one shows nothing, even when content is
                    // given.
                    if (TextUtils.isEmpty(noticeTitle)) {
                        return
                    }
                    val pop = XPopup.Builder(requireContext())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(ExplainInfoPop(activity!!)) as ExplainInfoPop
                    pop.setContent(noticeTitle, noticeContent)
                    pop.show()
                }

            }
        }
    }

    /**
     * Must run after onViewCreated has created the presenter, because the presenter is
     * dereferenced here as the click handler and as the owner of the adapter and search view.
     */
    fun initView() {
        requireView().run {
            topEditLayout = findViewById(R.id.frTopEdit)
            refreshLayout = findViewById(R.id.sfl)


            val searchText = findViewById<TextView>(R.id.ed_search_for_top)

            customerIconForTop = findViewById(R.id.ivHomeCustomerForTop)

            messageIconForTop = findViewById(R.id.ivMessageForTop)

            redBotIconForTop = findViewById(R.id.ivMessageRedBotForTop)

            addTaskIcon = findViewById(R.id.ivHomeAddTask)

            customerIconForTop?.setOnClickListener(presenter)
            messageIconForTop?.setOnClickListener(presenter)
            addTaskIcon?.setOnClickListener(presenter)

            classicsHeader = findViewById(R.id.header)
            // Gives the pull-to-refresh header this color.
            classicsHeader?.setAccentColor(Color.parseColor("#604E02"))

            recyclerView = findViewById(R.id.rv_home)
            bgView = findViewById(R.id.viewBg)

            nowEarnMoneyView = findViewById(R.id.tvNowEarnMoney)
            nowEarnLayout = findViewById(R.id.llHomeNowEarn)

            nowEarnLayout?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showNowEarnPop()
                }
            })

            val linearLayoutManager = object : LinearLayoutManager(activity) {}
            recyclerView?.setLayoutManager(linearLayoutManager)
            adapter =
                HomeAdapter(pageItems, this@HomeFragment, activity)
            adapter!!.addChildClickViewIds(R.id.tvMoreMoney)
            recyclerView?.adapter = adapter

            presenter!!.setAdapter(adapter!!)
            presenter!!.setSearchView(searchText)

            // A pull always does a full reload: it clears refreshing and restarts the chain from
            // top tasks.
            refreshLayout?.setOnRefreshListener {
                refreshing = false
                loadIndexTopTasks()
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    /**
     * Returns true when the caller must stop. In that case the user has already been told to log
     * in and UserManager.logout has run.
     */
    private fun checkLogin(): Boolean {
        if (!UserManager.isLogin()) {
            showToast("请先登录")
            UserManager.logout()
            return true
        }

        return false
    }

    private fun setRedBotVisible(visible: Boolean) {
        if (visible) {
            redBotIcon?.visibility = View.VISIBLE
            redBotIconForTop?.visibility = View.VISIBLE

        } else {
            redBotIcon?.visibility = View.GONE
            redBotIconForTop?.visibility = View.GONE
        }
    }

    /**
     * Sizes the background behind the top area from the grid cell count. Show type 3 uses 130 dp
     * per row of 3 cells, and other types use 105 dp per row of 2, each plus 160 dp. For example,
     * 6 cells give 105 × 3 + 160 = 475 dp, and 3 cells under type 3 give 130 × 1 + 160 = 290 dp.
     * The collapsed strip uses a fixed 330 dp.
     */
    fun updateTopLayout(
        expanded: Boolean,
        count: Int
    ) {
        isTopExpanded = expanded
        topEditLayout!!.visibility = View.VISIBLE
        if (expanded) {//4 , 6
            val params: FrameLayout.LayoutParams?
            if (MmkvHolder.getKv().getInt("IndexTopShowType", 2) == 3) {//3 , 6
                params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(requireContext(), 130.0f * (count / 3) + 160.0f)
                )
            } else {
                params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(requireContext(), 105.0f * (count / 2) + 160.0f)
                )
            }
            bgView?.layoutParams = params
            bgView?.setBackgroundResource(R.drawable.shape_gradient_home_bg)
        } else {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(requireContext(), 330.0f)
            )
            bgView?.layoutParams = params
            bgView?.setBackgroundResource(R.drawable.shape_gradient_home_bg)
        }
    }

    fun refreshNewUserConfig() {
        loadNewUserConfig()
    }

    override fun setViewFlipper(vFlipper: ViewFlipper) {
        viewFlipper = vFlipper
    }

    /**
     * Opens the earn popup only when pop tasks exist, the fragment is attached, and the date
     * stored under "ShowNowEarnPop" is not today.
     */
    private fun showNowEarnPop() {
        if ((popTasks?.size ?: 0) <= 0) {
            return
        }
        if (context == null) return
        if (activity == null) return
        val serverDateStr: String = MmkvHolder.getKv().getString("ShowNowEarnPop", "")
        if (DateUtils.isToday(serverDateStr)) {
            return
        }
        val pop = context?.let {
            XPopup.Builder(it).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(NowEarnPop(it)) as NowEarnPop
        }
        pop!!.setData(popTasks ?: ArrayList(), totalAccount)
        pop.show()
    }

    /**
     * Reloads the index 200 ms later through message 65570, with top tasks left as they are and
     * hasTopTasks cleared.
     */
    override fun changePage(page: Int) {
        pageNumber = page
        mainHandler?.sendEmptyMessageDelayed(65570, 200L)
    }

    /**
     * Looks up the banner by position in the current banners list and passes its url, jump type
     * and type on with empty notice text. It returns when the list is null.
     */
    override fun OnBannerClick(data: String, position: Int) {
        val bannerBeanList = banners ?: return
        val menuRow = bannerBeanList[position]
        val url = menuRow.url
        val jumpType = menuRow.jumpType
        val noticeType = menuRow.type
        handleBannerJump(jumpType, url, "", "", noticeType, true)
    }

    override fun setBanner(banner: Banner<*, *>) {
        this.banner = banner
        // Ties banner playback to the fragment lifecycle and sets the same position-based lookup
        // as OnBannerClick for taps.
        banner.let { banner.addBannerLifecycleObserver(this) }
            ?.setOnBannerListener(OnBannerListener<Any?> { _, position ->
                val bannerBeanList = banners ?: return@OnBannerListener
                val model = bannerBeanList[position]
                val url = model.url
                val jumpType = model.jumpType
                val noticeType = model.type
                handleBannerJump(jumpType, url, "", "", noticeType, true)
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: SystemMsgBus) {
        setRedBotVisible(event.isShowRedBot)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflates the layout only once and returns the cached view when the view is created
        // again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_new, container, false)
        }
        return rootView
    }

    override fun onDestroy() {
        // Drops pending delayed messages and sets the handlers to null, so a queued notice, reload
        // or refresh cannot run after destroy.
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
        delayHandler?.removeCallbacksAndMessages(null)
        delayHandler = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The banner is started only while the top strip is collapsed, which matches onStop.
        if (!isTopExpanded) {
            banner?.start()
        }

        if (viewFlipper != null) {
            // The roll view flips only with more than one roll entry. Otherwise it is stopped,
            // even when it was already still.
            if (!viewFlipper!!.isFlipping && rollCount > 1) {
                viewFlipper?.startFlipping()
            } else {
                viewFlipper?.stopFlipping()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isTopExpanded) {
            banner?.stop()
        }

        if (viewFlipper != null) {
            if (viewFlipper!!.isFlipping) {
                viewFlipper?.stopFlipping()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter must exist before initView, which hands it to the click listeners and the
        // adapter.
        presenter = HomePresenter(requireActivity())
        delayHandler = Handler()

        initView()

        // Starts the first load chain for this view.
        loadIndexTopTasks()

    }

    fun getHandler(): Handler? {
        return mainHandler
    }

    /**
     * Fetches the total pop-task amount and list. It updates the earn label, and the earn layout
     * shows only for an amount above zero.
     */
    private fun loadPopTasks() {
        HttpRequest.getInstance().post(
            activity,
            "/task/indexPopTasks",
            "",
            object : JsonCallback(context) {
                override fun onData(data: String) {
                    val popTaskBeen = JSON.parseObject(data, IndexPopTaskBeen::class.java)
                    nowEarnMoneyView!!.text = "立赚" + popTaskBeen.totalAccount + "元"
                    popTasks = popTaskBeen.indexTopTasks
                    this@HomeFragment.totalAccount = "" + popTaskBeen.totalAccount
                    // Compares the amount as a decimal parsed from its text, so a value such as
                    // "0.00" also counts as zero and hides the earn layout.
                    if (BigDecimal(popTaskBeen.totalAccount).compareTo(BigDecimal.ZERO) <= 0) {
                        nowEarnLayout!!.visibility = View.GONE
                        addTaskIcon!!.visibility = View.GONE
                    } else {
                        nowEarnLayout!!.visibility = View.VISIBLE
                        // The add-task icon is hidden whether the amount is zero or positive.
                        addTaskIcon!!.visibility = View.GONE
                    }
                    // Runs only in a load chain that began with a successful top-task fetch. A
                    // failure keeps the earlier popTasks and does nothing else.
                    if (hasTopTasks) {
                        loadNewUserConfig()
                    }
                }

                override fun onFail(code: Int, msg: String) {}
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: TabQuickSwitchBus) {
        // Passes the requested tab index to the adapter.
        adapter?.switchTab(event.index)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: TaskRefreshBus) {
        // A successful task result triggers a full pull-to-refresh 200 ms later through message
        // 65571.
        if (event.result) {
            mainHandler?.sendEmptyMessageDelayed(65571, 200L)
        }
    }

}
