/*
 * Shows the signed-in user's chat conversations, filtered by a "TypeIndex" intent extra, as a
 * paged list with search, swipe-to-delete and taps that open ChatActivity. For types -2, -1, 1 and
 * 5 the whole local chat list is read from ChatHelper on IO; the presenter is asked for slices of
 * pageSize rows, and calls back into showConversationList, showConversationEmptyList or
 * onGroupListEmpty. Those callbacks wrap each conversation in a ConversationListMultipleBeen and
 * append it to multipleList after a header row, and multipleList is what the adapter shows. Other
 * types ask the presenter for task conversations instead. EventBus events, an onResume refresh and
 * a background ChatMessageHandler then patch single rows in place.
 */
package com.telsano.xian_job.activity.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.daimajia.swipe.SwipeLayout
import com.jz.qingsongjz.R
import com.lq_empty.im_lib.entity.ChatListInfoDb
import com.lq_empty.im_lib.entity.bus.MessageSendStatusBus
import com.dravovik.libcommon.been.bus.ConversationListRefreshBus
import com.dravovik.libcommon.been.bus.ConversationUnReadBus
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.telsano.xian_job.adpater.ConversationListAdapterNew
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.been.ConversationListMultipleBeen
import com.telsano.xian_job.model.json.CheckUserIdExistBeen
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen
import com.telsano.xian_job.model.json.im_msg_ingo.ConversationListDataBeen
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoJsonBeen
import com.telsano.xian_job.widget.pop.CustomerEditChatUseIDPop
import contract.ConversationListView
import ezy.ui.layout.LoadingLayout
import app.im.ChatHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvp.ConversationListPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import helper.UserManager

/**
 * Serves as the presenter's ConversationListView, so the presenter reports results and check
 * outcomes back through the override methods below.
 */
class ConversationListActivity :
    BaseBackActivity<ConversationListView, ConversationListPresenter>(),
    ConversationListView {
    /**
     * 空列表处理任务
     */
    private var emptyListJob: Job? = null

    /**
     * 读取本地会话列表任务
     */
    private var listDataJob: Job? = null

    /**
     * onResume 时刷新会话的任务
     */
    private var resumeJob: Job? = null

    /**
     * Holds only the most recent delete launch, because each delete overwrites it; onDestroy
     * cancels it if it is still active.
     */
    private var deleteJob: Job? = null

    /**
     * 当前Item 索引
     */
    private var currentItemIndex = 0

    /**
     * 当前点击的Item 视图
     */
    private var currentView: View? = null

    /**
     * Every view reference stays null until initViews assigns it, which is why the code reaches
     * them through safe calls.
     */
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var footer: ClassicsFooter? = null
    private var tvCurrentTitle: TextView? = null
    private var llRecordSearch: LinearLayout? = null
    private var edSearch: EditText? = null
    private var butChoiceId: TextView? = null
    private var butChoiceStatus: TextView? = null
    private var adapter: ConversationListAdapterNew? = null
    /**
     * Runs on handlerThread's looper rather than the main thread; both are created in initData and
     * shut down in onDestroy.
     */
    private var chatMessageHandler: ChatMessageHandler? = null
    private var handlerThread: HandlerThread? = null

    /**
     * 更新会话
     */
    private val msgUpdateConversation = 0x3000

    /**
     * Handled by ChatMessageHandler together with msgUpdateConversation and msgRefreshItem.
     */
    private val msgRunOnUiThread = 0x3001

    /**
     * 刷新指定Item
     */
    private val msgRefreshItem = msgUpdateConversation + 2

    /**
     * Page size passed to loadTaskConversationList for the types that are not read from the local
     * store.
     */
    private var taskPageSize = 500
    /**
     * One-based page number; page n covers rows (n - 1) * pageSize up to n * pageSize, so page 2
     * covers rows 50 to 100.
     */
    private var pageIndex = 1
    private var pageSize = 50
    /**
     * Number of conversations in the whole local chatList, not just the shown page; onLoadMore
     * uses it to decide whether another page exists.
     */
    private var totalCount = 0
    /**
     * -1 when the intent carries no "TypeIndex" extra.
     */
    private var typeIndex = -1
    private var userId = ""
    /**
     * Cleared by addLoadCallback once a header row has been added; until then onResume does not
     * ask the presenter to refresh.
     */
    private var isFirstLoad = true
    /**
     * 本地会话列表
     */
    private var chatList: MutableList<ChatListInfoDb> = ArrayList()
    /**
     * 当前页会话数据
     */
    private var conversationList: MutableList<ChatListInfoDb> = ArrayList()
    /**
     * 组信息
     */
    private var groupInfoList: MutableList<IMMsgTaskGroupInfoJsonBeen> = ArrayList()
    /**
     * 适配器数据
     */
    private var multipleList: MutableList<ConversationListMultipleBeen> = ArrayList()

    /**
     * Bound to the main looper, so messages posted from background work (it is passed to
     * refreshConversations in onResume) are handled on the UI thread.
     */
    private var refreshHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // clearAdapterMsg empties both the presenter's and the adapter's data and stops there.
            if (msg.what == clearAdapterMsg) {
                presenter?.resetData()
                adapter?.resetData()
                return
            }
            // Sent with a delay by doNothingRefresh; finishRefresh(false) ends the refresh and
            // marks it as not successful.
            if (msg.what == finishRefreshMsg) {
                refreshLayout?.finishRefresh(false)
            }
        }
    }

    override fun getLayoutId(): Int {
        // Sets the status bar colour as a side effect, before the layout id is handed back.
        setStatusBarColor(R.color.colorPrimary)

        return R.layout.include_conv_list
    }

    override fun initViews() {
        super.initViews()

        recyclerView = findViewById(R.id.rv)
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        footer = findViewById(R.id.footer)
        tvCurrentTitle = findViewById(R.id.tvCurrentTitle)
        llRecordSearch = findViewById(R.id.llRecordSearch)
        edSearch = findViewById(R.id.ed_search)
        butChoiceId = findViewById(R.id.butChoiceId)
        butChoiceStatus = findViewById(R.id.butChoiceStatus)
    }

    override fun createPresenter(): ConversationListPresenter {
        return ConversationListPresenter()
    }

    override fun initData() {
        super.initData()

        // typeIndex changes only when the extra is present, so it otherwise keeps its default of
        // -1.
        if (intent != null) {
            if (intent.hasExtra("TypeIndex")) {
                this.typeIndex = intent.getIntExtra("TypeIndex", -1)
            }
        }

        // Chooses the toolbar title from typeIndex; a value with no branch here, such as 0, leaves
        // setToolbarTitle uncalled.
        when (typeIndex) {
            -2 -> setToolbarTitle("我的待处理")
            2 -> setToolbarTitle("平台通知")
            3 -> setToolbarTitle("申诉消息")
            4 -> setToolbarTitle("投诉消息")
            -1 -> setToolbarTitle("消息")
            1 -> setToolbarTitle("消息")
            5 -> setToolbarTitle("客服")
        }

        //获取当前用户id
        val userInfo = UserManager.getUserInfo()
        // Read up front as the fallback user id; getString yields "" when "UserID" was never
        // stored.
        val storedUserId = SPUtils.getInstance().getString(
            "UserID",
            ""
        ) ?: ""

        // With no user info the id becomes "-1", which the next check swaps for the stored id. For
        // example, userInfo null with "UserID" stored as 42 gives userId "42".
        this.userId = userInfo?.id?.toString() ?: "-1"

        if (this.userId == "-1") {
            this.userId = storedUserId
        }
        presenter?.setUserId(this.userId)
        // Only managerRole "3" adds the customer-service accounts and the toolbar icon that opens
        // the dialog for chatting with any user id.
        if (userInfo != null && userInfo.managerRole.equals("3")) {
            presenter?.addAllCustomerServer()
            addCustomViewText(R.drawable.icon_cus_chat_other) {
                // 切换客服账号
                showEditPersonalIdDialog(it)
            }
        }

        // Types above 0 hide the inner title; the others keep it and label the search box for user
        // ids.
        if (typeIndex > 0) {
            tvCurrentTitle?.visibility = View.GONE
        } else {
            edSearch?.hint = "用户ID"
        }

        // The search bar is hidden only for type 5.
        llRecordSearch?.visibility = if (typeIndex == 5) View.GONE else View.VISIBLE
        butChoiceId?.visibility = View.GONE
        butChoiceStatus?.visibility = View.GONE
        tvCurrentTitle?.text = "消息"

        // The thread is started before the handler is built because getLooper returns null until
        // start has run, and the !! on the next line depends on that.
        handlerThread = HandlerThread("MainActivity")
        handlerThread?.start()
        chatMessageHandler = ChatMessageHandler(handlerThread?.looper!!)

        // Registers the loading and empty layouts; the empty one is filled in by bindEmptyView
        // each time it is inflated.
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        loadingLayout?.setOnEmptyInflateListener {
            bindEmptyView(
                it
            )
        }
        // The adapter is built over multipleList, which addChatListWithGroup and the other
        // callbacks later fill and pass to setList.
        adapter = ConversationListAdapterNew(multipleList)
        // Routes taps on the delete button to the child-click listener in setAdapterListeners
        // rather than the row click listener.
        adapter?.addChildClickViewIds(R.id.btnDel)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(this)
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts from page 1 without the loading indicator.
                loadListData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                if (pageIndex > 0 && adapter != null) {
                    // pageIndex has already been advanced, so this is the count left for the page
                    // being asked for. With totalCount 120 and pageSize 50, page 2 leaves 70 (rows
                    // 50 to 100), page 3 leaves 20 (the last rows) and page 4 none, which takes
                    // the else branch.
                    if (totalCount - (pageIndex - 1) * pageSize > 0) {
                        footer?.setNoMoreData(false)

                        // Non-empty search text takes the search path, which does not include type
                        // 5 here; empty text loads a plain slice, which does. Either way the slice
                        // for page 2 is rows 50 to 100.
                        val searchContent = edSearch!!.text.toString()
                        if (!TextUtils.isEmpty(searchContent)) {
                            if (presenter != null) {
                                if (chatList.size > 0
                                    && (typeIndex == -1 || typeIndex == -2 || typeIndex == 1)
                                ) {
                                    presenter.searchConversationList(
                                        chatList,
                                        typeIndex,
                                        searchContent,
                                        (pageIndex - 1) * pageSize,
                                        pageSize * pageIndex, userId
                                    )
                                }
                            }
                        } else {
                            if (presenter != null) {
                                if (chatList.size > 0 && (typeIndex == -1 || typeIndex == -2 || typeIndex == 5
                                            || typeIndex == 1)
                                ) {
                                    presenter?.loadConversationList(
                                        chatList,
                                        typeIndex,
                                        (pageIndex - 1) * pageSize,
                                        pageSize * pageIndex
                                    )
                                }
                            }
                        }
                    } else {
                        footer?.setNoMoreData(true)
                    }
                }
                // Called on every path, including when no request was made, so the footer stops
                // loading; the new rows arrive later through the presenter's callbacks.
                this@ConversationListActivity.refreshLayout?.finishLoadMore()
            }
        })
        // Pressing search restarts at page 1 and requests rows 0 to 50, either as a search for the
        // entered text or as a plain slice when the box is empty.
        edSearch?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(edSearch!!)
                val searchContent = edSearch!!.text.toString()
                pageIndex = 1
                if (!TextUtils.isEmpty(searchContent)) {
                    if (presenter != null) {
                        if (chatList.size > 0) {
                            if (typeIndex == -1 || typeIndex == -2 || typeIndex == 5
                                || typeIndex == 1
                            ) {
                                presenter.searchConversationList(
                                    chatList,
                                    typeIndex,
                                    searchContent,
                                    pageSize * (pageIndex - 1),
                                    pageSize * pageIndex, userId
                                )
                            }
                        }
                    }
                } else {
                    if (presenter != null) {
                        if (chatList.size > 0) {
                            if (typeIndex == -1 || typeIndex == -2 || typeIndex == 5
                                || typeIndex == 1
                            ) {
                                presenter?.loadConversationList(
                                    chatList,
                                    typeIndex,
                                    (pageIndex - 1) * pageSize,
                                    pageSize * pageIndex
                                )
                            }
                        }
                    }
                }
            }
            // Returning false leaves the IME action unconsumed, so the editor's default handling
            // still runs.
            false
        })
        // Load-more is turned off for types 2, 3, 4 and anything above 5, which are not paged from
        // the local list.
        if (typeIndex > 1 && typeIndex != 5) {
            refreshLayout?.setEnableLoadMore(false)
        } else {
            refreshLayout?.setEnableLoadMore(true)
        }
        //加载数据
        loadListData(false)
        //设置适配器监听
        setAdapterListeners()
    }

    /**
     * bindEmptyView
     *
     * @param v View
     */
    private fun bindEmptyView(v: View) {
        // Sets the tip shown whenever the empty layout is inflated.
        val textView = v.findViewById<TextView>(R.id.textTip)
        textView.text = "暂无会话列表"
    }

    /**
     * setAdapterListeners
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setAdapterListeners() {
        // Handles the delete button: it removes the row at once and deletes the stored
        // conversation in the background, without waiting for the store.
        adapter?.setOnItemChildClickListener { rowAdapter, view, position ->
            val list = rowAdapter.data as MutableList<ConversationListMultipleBeen>
            val item = list[position]

            // Returns before the cast below, so a row of type 0 never reaches the delete code.
            if (item.itemMultipleType == 0) return@setOnItemChildClickListener
            val conv = item.conversation as ChatListInfoDb
            if (view.id == R.id.btnDel) {

                // The store delete runs on IO in a fire-and-forget coroutine, so the row is gone
                // from the list before the delete finishes.
                deleteJob = GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        ChatHelper.deleteConversation(conv.chatId.toString(), conv.userId)
                        // Its own job: deleteJob may already be the next delete's.
                        if (isActive) {
                            cancel()
                        }
                    }
                }

                // list is the same object as rowAdapter.data, so the scan below sees the list after
                // this removal. When no conversation row (type 1) is left, the presenter's empty
                // item is appended.
                rowAdapter.data.removeAt(position) //移除被删除的会话
                if (rowAdapter.data.size > 0) {
                    // 是否还存在会话条目
                    var hasConversation = false
                    for (model in list) {
                        if (model.itemMultipleType == 1) {
                            hasConversation = true
                        }
                    }
                    if (!hasConversation) multipleList.add(presenter.getEmptyItem())

                    // Rows are still left, so the list stays visible even if only the appended
                    // empty item remains.
                    loadingLayout?.showContent()
                } else {
                    loadingLayout?.showEmpty()
                }

                // A full redraw covers both the removal and a possible empty item appended at the
                // end.
                rowAdapter.notifyDataSetChanged()
            }
        }

        // Opens the tapped conversation. The position is kept in currentItemIndex, and openChat
        // later uses it to look up the group info.
        adapter?.setOnItemClickListener { rowAdapter, view, position ->

            if (rowAdapter.data.size <= 0) return@setOnItemClickListener

            this.currentView = view
            this.currentItemIndex = position
            val item = rowAdapter.data[currentItemIndex] as ConversationListMultipleBeen
            if (item.itemMultipleType == 0) return@setOnItemClickListener
            if (item.itemType == ConversationListMultipleBeen.CONVERSATION) {
                // Only a row whose swipe menu is closed opens a chat, so a tap on a row with the
                // delete button showing does nothing here.
                val swipeItemL = currentView!!.findViewById<SwipeLayout>(R.id.swipeItemL)
                if (swipeItemL.openStatus == SwipeLayout.Status.Close && position >= 0) {
                    val conv = item.conversation as ChatListInfoDb
                    currentChat = conv

                    // Single chats are first checked by the presenter, which answers through
                    // onCheckOpenChat; group chats open straight away.
                    if (!conv.isGroup) {
                        presenter?.checkOpenChat(mContext, conv.targetId)
                    } else {
                        openChat()
                    }
                }
            }
        }
    }

    /**
     * addChatListWithGroup
     *
     */
    private fun addChatListWithGroup() {
        // Wraps each conversation of the current page as a type-1 CONVERSATION row and appends it
        // to multipleList after whatever is already there, such as the header or earlier pages,
        // then shows the whole list.
        adapter?.setGroupInfoList(groupInfoList)

        val list = conversationList
        val size = list.size
        for (i in 0 until size) {
            val multipleBeen = ConversationListMultipleBeen()
            multipleBeen.itemMultipleType = 1
            multipleBeen.itemType = ConversationListMultipleBeen.CONVERSATION
            multipleBeen.typeIndex = typeIndex
            multipleBeen.conversation = list[i]

            multipleList.add(multipleBeen)
        }

        // Once rows have been built the local-load job is cancelled and dropped, so onDestroy has
        // nothing left to cancel for it.
        if (listDataJob != null) {
            if (!listDataJob!!.isCancelled) {
                listDataJob?.cancel()
                listDataJob = null
            }
        }

        // 取消正在运行的空列表任务
        if (emptyListJob != null) {
            // A still-running UI update from this method or from showConversationEmptyList is
            // cancelled before a new one is started.
            if (emptyListJob!!.isActive) {
                emptyListJob?.cancel()
                emptyListJob = null
            }
        }

        // The view and adapter work runs on Main, whichever thread the caller is on.
        emptyListJob = GlobalScope.launch {
            withContext(Dispatchers.Main) {
                doNothingRefresh()
                loadingLayout?.showContent()
                // Passes the whole accumulated multipleList, not just the rows added above.
                adapter?.setList(multipleList)
                // The job ends itself and clears the field after the list is set.
                if (emptyListJob?.isActive == true) {
                    emptyListJob?.cancel()
                    emptyListJob = null
                }
            }
        }
    }
    /**
     * showConversationEmptyList
     */
    override fun showConversationEmptyList() {
        // All view changes below are run on Main, whichever thread the caller is on.
        emptyListJob = GlobalScope.launch {
            withContext(Dispatchers.Main) {
                doNothingRefresh()
                val loadingView = loadingLayout

                // On page 1 the rows are cleared; on a later page an empty result only means that
                // no more data exists.
                if (pageIndex == 1) {
                    adapter?.data?.clear()
                } else {
                    footer?.setNoMoreData(true)
                }

                if (pageIndex == 1) {
                    // For types up to 0 the list is rebuilt as header plus empty item.
                    // addLoadCallback appends the empty item only after the header, so for -2,
                    // whose header arrives from loadPendingHeader, the order still holds.
                    if (typeIndex <= 0) {
                        multipleList.clear()

                        addLoadCallback {
                            multipleList.add(presenter!!.getEmptyItem())
                            adapter?.notifyDataSetChanged()
                        }

                        requestFirstPage()

                        loadingView?.showContent()
                    } else {
                        // Types above 0 get no header and show the empty layout instead.
                        loadingView?.showEmpty()
                    }
                } else {
                    // On a later page the list stays visible if earlier rows exist; otherwise the
                    // footer is marked as having no more data.
                    if (adapter?.data != null && adapter?.data!!.size > 0) {
                        loadingView?.showContent()
                    } else {
                        footer?.setNoMoreData(true)
                    }
                }
                if (!emptyListJob!!.isCancelled) {
                    emptyListJob!!.cancel()
                }
            }
        }
    }
    /**
     * loadListData
     *
     * @param showLoading Boolean
     */
    private fun loadListData(showLoading: Boolean) {
        // Every load starts again at page 1; showLoading is used only by the task branch.
        pageIndex = 1
        if (typeIndex == -1 || typeIndex == -2 || typeIndex == 5
            || typeIndex == 1
        ) listDataJob = GlobalScope.launch {
            // Only the store is read on IO; the lists and the adapter change on the main thread.
            withContext(Dispatchers.Main) {
                // Nothing is loaded while there is no user info.
                val userInfo = UserManager.getUserInfo() ?: return@withContext
                val managerRole = userInfo.managerRole
                // Counts as customer service when the stored "ManagerRole", falling back to the
                // current role, equals "3".
                val isCus = SPUtils.getInstance().getString("ManagerRole", managerRole ?: "").equals("3")
                // Reads up to 200000 local chats for the stored "UserID", falling back to the
                // current user's id, from offset 0 on the IO dispatcher.
                val chatList = withContext(Dispatchers.IO) { ChatHelper.queryChatList(
                    SPUtils.getInstance().getString("UserID", userInfo.id.toString()), 0, 200000,
                    typeIndex == 3 || typeIndex == 4, typeIndex,
                    isCus
                ) }
                // totalCount is the size of the full local list; with 120 chats, onLoadMore allows
                // pages 2 and 3.
                totalCount = chatList.size
                // Replaces the field with the list just read; the local val of the same name
                // shadows it inside this block.
                this@ConversationListActivity.chatList = chatList

                if (pageIndex == 1) {
                    adapter?.data?.clear()
                    conversationList.clear()
                }
                // Non-empty: types up to 0 also ask for first-page data (skipped for -2 by
                // requestFirstPage), and then rows 0 to 50 are requested from the presenter.
                if (chatList.size > 0) {
                    if (typeIndex <= 0) {
                        requestFirstPage()
                    }

                    if (typeIndex == -1 || typeIndex == -2 || typeIndex == 5
                        || typeIndex == 1
                    ) presenter?.loadConversationList(
                        chatList,
                        typeIndex, pageSize * (pageIndex - 1), pageSize * pageIndex
                    )
                } else {
                    showConversationEmptyList()
                }
            }
        } else {
            // Task conversations are asked for with status "2" for type 3 and "3" for any other
            // type that reaches this branch.
            presenter?.loadTaskConversationList(
                taskPageSize, 1, typeIndex, showLoading,
                if (typeIndex == 3) "2" else "3", "", "", ""
            )
        }
    }

    /**
     * 请求第一页数据
     */
    private fun requestFirstPage() {
        // 加载的是我的待处理会话列表
        if (pageIndex != 1 || typeIndex == -2) return
        // Runs only on page 1 and never for -2, as the guard above makes sure.
        presenter?.requestFirstPageData()
    }
    /**
     * 添加列表头部后执行回调
     * @param c 头部添加完成后的回调
     */
    private fun addLoadCallback(c: () -> Unit) {
        // Type -2 gets its header from the presenter's loadPendingHeader callback, the others get
        // one at once from getHeaderItem. In both cases isFirstLoad is cleared before c runs, so
        // anything c appends comes after the header.
        if (typeIndex == -2) {
            presenter!!.loadPendingHeader { bean ->
                multipleList.add(bean)
                isFirstLoad = false
                c.invoke()
            }
        } else {
            multipleList.add(presenter!!.getHeaderItem())
            isFirstLoad = false
            c.invoke()
        }
    }
    /**
     * 触发刷新并延迟结束刷新
     */
    private fun doNothingRefresh() {
        // Ends the refresh at once and again 200 ms later through finishRefreshMsg on the main
        // handler, where the second call marks it as not successful.
        refreshLayout?.finishRefresh()
        refreshHandler.sendEmptyMessageDelayed(finishRefreshMsg, 200)
    }
    /**
     * 处理第一页数据
     */
    override fun onGroupListEmpty() {

        // Types above 0 keep their list. The others reset it to a lone header and ask for
        // first-page data.
        if (typeIndex > 0) return
        multipleList.clear()

        addLoadCallback { }

        requestFirstPage()
    }
    /**
     * 处理第一页数据
     */

    override fun showConversationList(
        groups: MutableList<IMMsgTaskGroupInfoJsonBeen>,
        conversations: MutableList<ChatListInfoDb>
    ) {
        // Page 1 starts from scratch. For types up to 0, multipleList is rebuilt with a header,
        // and for -2 the rows are added from inside the header callback so that they follow the
        // pending header.
        if (pageIndex == 1) {
            adapter?.data?.clear()
            conversationList.clear()
            if (typeIndex <= 0) {
                multipleList.clear()
                addLoadCallback {
                    if (typeIndex == -2) {
                        addChatListWithGroup()
                    }
                }
            }
        } else {
            // A later page drops the previous page's lists before the new ones are taken in;
            // multipleList keeps its earlier rows, so the new rows are appended.
            conversationList.clear()
            groupInfoList.clear()
        }
        groupInfoList = groups
        conversationList = conversations

        // Every type other than -2 adds the rows here. Type -2 adds them here only after page 1,
        // because on page 1 the header callback above adds them.
        if (typeIndex != -2) {
            addChatListWithGroup()
        }
        if (typeIndex == -2 && pageIndex > 1) {
            addChatListWithGroup()
        }
    }

    override fun onConversationListData(result: ConversationListDataBeen) {
    }


    /**
     * Set by the row click before checkOpenChat runs, and read by openChat when the check passes.
     */
    private var currentChat: ChatListInfoDb? = null

    /**
     * 打开聊天页面
     *
     */
    private fun openChat() {
        // Builds the ChatActivity intent for currentChat. It first sets the local unread count to
        // 0 and updates the stored read status, so the row redraw at the end shows no unread
        // count.
        val intent = Intent()
        intent.putExtra(
            "conv_title",
            currentChat?.chatUserNickName
        )
        if (currentChat != null) {
            currentChat!!.unReadMsgCount = 0 //未读消息清零
        }
        //更改未读消息状态
        ChatHelper.updateReadStatus(
            currentChat!!.chatId, "",
            currentChat!!.contentType, 0, currentChat?.userId, "", "", 0L
        )
        if (currentChat?.isGroup!!) {
            val title = currentChat?.chatUserNickName?:""
            val groupId = currentChat!!.chatId
            // currentItemIndex is an adapter position, so it counts header rows too. When it is
            // beyond groupInfoList, for example position 3 with two group entries, the plain title
            // is used.
            if (currentItemIndex < groupInfoList.size) {
                val model = groupInfoList[currentItemIndex]
                if (!TextUtils.isEmpty(model.type ?: "")) {
                    // A group type of "2" gets the 【申诉】 suffix, and any other non-empty type gets
                    // 【投诉】.
                    if (model.type.equals("2")) {
                        intent.putExtra("GroupTitle", title + "【申诉】")
                    } else {
                        intent.putExtra("GroupTitle", title + "【投诉】")
                    }
                } else {
                    intent.putExtra("GroupTitle", title)
                }
            } else {
                intent.putExtra("GroupTitle", title)
            }
            intent.putExtra("GroupId", groupId)
            intent.putExtra("ChatID", groupId)
        } else {
            val title = currentChat?.chatUserNickName?:""
            intent.putExtra("GroupTitle", title)
            // CustomerService is true only when isCus is 1.
            intent.putExtra("CustomerService", currentChat?.isCus == 1)
            intent.putExtra("TargetId", currentChat!!.targetId)
            intent.putExtra("TargetAppKey", "")
            intent.putExtra("isSingle", true)
            intent.putExtra("NickName", title)
            intent.putExtra("ChatID", currentChat!!.chatId)
        }

        intent.setClass(mContext, ChatActivity::class.java)
        startActivity(intent)
        // Redraws just the opened row so that its cleared unread count is shown.
        adapter?.notifyItemChanged(currentItemIndex)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationUnReadBus) {
        // Sets the unread count on the event's conversation to 0 and has the adapter clear the
        // unread count for that chatId.
        val conversation = event.chatListInfo
        conversation?.let {
            it.unReadMsgCount=0
        }
        adapter?.clearUnread(conversation.chatId)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationListRefreshBus) {
        val conversation = event.chatListInfo
        // Customer-service conversations, with isCus 1, only trigger a full redraw; the others
        // replace the first entry of conversationList and are passed to the adapter.
        if (conversation.isCus == 1) {
            adapter?.notifyDataSetChanged()
            return
        }
        // Removes every row whose itemMultipleType is -1 before the adapter updates the
        // conversation.
        multipleList.removeAll { it.itemMultipleType == -1 }
        if (conversationList.size > 0) {
            conversationList[0] = (conversation)
        } else {
            conversationList.add(conversation)
        }
        adapter?.updateConversation(conversation, typeIndex)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageSendStatusBus) {
        // Copies the send status and message id to each row whose conversation has the event's
        // chatId, then redraws the whole list.
        adapter?.data?.forEach {
            val conversation = it.conversation
            if (conversation != null && conversation.chatId.equals(event.chatId)) {
                conversation.msgStatus= event.msgStatus
                conversation.msgId= event.msgID
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()

        // Runs the refresh on IO, and only for types up to 0 once a header has been loaded, so the
        // resume right after the first load is skipped. Results come back on the main thread
        // through refreshHandler.
        resumeJob = GlobalScope.launch {
            withContext(Dispatchers.IO) {
                if (typeIndex <= 0 && !isFirstLoad) {
                    adapter?.let {
                        presenter?.refreshConversations(typeIndex, it, refreshHandler)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the background handler and then its thread; quitSafely delivers messages that are
        // already due and drops later ones.
        chatMessageHandler?.apply {
            removeCallbacksAndMessages(null)
            handlerThread?.let {
                it.quitSafely()
            }
        }
        // Drops a pending delayed finishRefreshMsg so it cannot touch the refresh layout after
        // destroy.
        refreshHandler.removeCallbacksAndMessages(null)
        if (emptyListJob?.isActive == true) {
            emptyListJob?.cancel()
            emptyListJob = null
        }

        if (resumeJob?.isActive == true) {
            resumeJob?.cancel()
            resumeJob = null
        }

        if (listDataJob?.isActive == true) {
            listDataJob?.cancel()
            listDataJob = null
        }

        if (deleteJob?.isActive == true) {
            deleteJob?.cancel()
            deleteJob = null
        }

        // Releases the adapter only after all jobs are cancelled; super.onDestroy runs last.
        adapter?.release()
        super.onDestroy()
    }

    /**
     * The presenter's answer to checkOpenChat; the chat opens only when it is true.
     */
    override fun onCheckOpenChat(isOpenChat: Boolean) {
        if (!isOpenChat) return
        openChat()
    }
    override fun showError(errorMsg: String) {
        showMessage(errorMsg)
    }

    override fun onCustomerUserId(customerUserIdDataBeen: CustomerUserIdDataBeen) {
        customerUserIdDataBeen.customerUserId
    }

    /**
     * Reached from the user-id dialog through presenter.checkUserIdExist. Null fields become ""
     * before the single chat is opened.
     */
    override fun onCheckUserIdExist(info: CheckUserIdExistBeen) {
        //打开与该用户的单聊
        val targetId = info.userId?:""
        val title = info.nickName?:""
        val headImgUrl = info.headImgUrl?:""
        openChatWith(targetId,title,userId,headImgUrl)
    }

    companion object {
        /**
         * 清空适配器
         */
        val clearAdapterMsg = 0x3003

        /**
         * finishRefreshMsg
         */
        val finishRefreshMsg = 0x3004
    }

    private fun showEditPersonalIdDialog(view: View) {
        // The dialog is not dismissed by a touch outside it and is destroyed on dismiss; the
        // entered text is sent to presenter.checkUserIdExist.
        val builder = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
        val pop: CustomerEditChatUseIDPop = builder
            .asCustom(
                CustomerEditChatUseIDPop(
                    context
                )
            ).show() as CustomerEditChatUseIDPop

        pop.setOnConfirmListener { s -> presenter?.checkUserIdExist(s) }
    }
    //打开聊天页面
    private fun openChatWith(targetId: String, title: String, userId: String, headImgUrl: String) {
        // Opens a single chat with targetId. The chat id comes from ChatHelper.buildChatId for the
        // two users, and after startActivity the chat is also recorded through
        // ChatHelper.createChat.
        val intent = Intent(mContext, ChatActivity::class.java)
        intent.putExtra("TargetId", targetId)
        intent.putExtra("CustomerService", false)
        intent.putExtra("isSingle", true)
        intent.putExtra("TargetAppKey", "")
        intent.putExtra("NickName", title)
        val chatId = ChatHelper.buildChatId(targetId, userId)
        intent.putExtra("ChatID", chatId)
        startActivity(intent)
        ChatHelper.createChat(chatId, userId, false, targetId, title, headImgUrl, "", -1, 0)
    }

    /**
     * Runs on handlerThread. Every message must carry a ChatListInfoDb in obj, because it is cast
     * before the what code is checked.
     */
    inner class ChatMessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val conv = msg.obj as ChatListInfoDb
            when (msg.what) {
                // Like the refresh event, this puts the conversation in slot 0 of
                // conversationList, or adds it when the list is empty, and then has the adapter
                // update its row.
                msgUpdateConversation -> {
                    if (conversationList.size > 0) {
                        conversationList[0] = conv
                    } else {
                        conversationList.add(conv)
                    }
                    adapter?.updateConversation(conv, typeIndex)
                }
                msgRunOnUiThread -> {
                    runOnUiThread { }
                }
                msgRefreshItem -> {
                    // Asks the adapter to redraw the row of the given conversation without
                    // changing conversationList.
                    adapter?.refreshConversation(conv, typeIndex)
                }
            }
        }
    }
}
