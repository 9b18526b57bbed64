/*
 * Supplies the conversation list screen. It pages an in-memory list of locally stored chats,
 * fetches task group chats, the unread figures, the pending count and the customer-service account
 * from the server, and checks a target before a chat opens. Server calls go through taskRequest
 * with the current screen as context, return early when there is none, and send failures to
 * view.showError. One header item lives as long as the presenter: requestFirstPageData writes its
 * counts and resetData zeroes them. userId, set through setUserId, is stamped on task group rows
 * and used to query the local store.
 */
package mvp

import base.BasePresenter
import android.content.Context
import android.os.Handler
import app.im.ChatHelper
import app.network.GoodSelectApi
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lq_empty.im_lib.entity.ChatListInfoDb
import com.telsano.xian_job.activity.chat.ConversationListActivity
import com.telsano.xian_job.adpater.ConversationListAdapterNew
import com.telsano.xian_job.base.screen
import com.telsano.xian_job.base.taskRequest
import com.telsano.xian_job.model.been.ConversationListMultipleBeen
import com.telsano.xian_job.model.json.CheckUserIdExistBeen
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen
import com.telsano.xian_job.model.json.im_msg_ingo.ConversationListDataBeen
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoJsonBeen
import contract.ConversationListView

/**
 * The conversation list's data: pages of the local chat store's list (paged in memory), the task
 * group chats from the server, the header's figures, and the checks before a chat opens.
 */
class ConversationListPresenter : BasePresenter<ConversationListView>() {
    /**
     * Stays empty until setUserId is called. loadTaskConversationList and refreshConversations
     * read it.
     */
    private var userId = ""
    /**
     * typeIndex -1 marks the main header. loadPendingHeader builds its own header with -2 instead
     * of reusing this one.
     */
    private val headerItem = header(-1)
    /** The customer-service accounts a customer-service user may chat as. */
    val customerServers = ArrayList<String>()

    private fun header(typeIndex: Int) = ConversationListMultipleBeen().apply {
        itemMultipleType = 0
        itemType = ConversationListMultipleBeen.HEADER
        this.typeIndex = typeIndex
    }

    fun resetData() {
        headerItem.headerCount = 0
        headerItem.headerSecondCount = 0
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun addAllCustomerServer() {
        val ctx = screen ?: return
        taskRequest(ctx, "/user/getCustomerUserId", emptyMap(), GoodSelectApi::getCustomerUserId, { view?.showError(it) }) {
            val been = JSON.parseObject(it.data, CustomerUserIdDataBeen::class.java) ?: return@taskRequest
            // An id already in the list is skipped, so each call adds at most one id. A null id
            // adds nothing, but the view is still told.
            been.customerUserId?.let { id -> if (!customerServers.contains(id)) customerServers.add(id) }
            view?.onCustomerUserId(been)
        }
    }

    /** Shows rows start until end of [list]; none there shows the empty list. */
    fun loadConversationList(list: MutableList<ChatListInfoDb>, type: Int, start: Int, end: Int) {
        // Both bounds are clamped to the list size, so a page past the end comes out empty. With
        // 25 rows, start 20 and end 40 give rows 20 to 24, while start 40 and end 60 give none.
        val page = list.subList(start.coerceAtMost(list.size), end.coerceAtMost(list.size)).toMutableList()
        // Local rows are always shown with an empty group list beside them.
        if (page.isEmpty()) view?.showConversationEmptyList() else view?.showConversationList(ArrayList(), page)
    }

    /** As loadConversationList, over the conversations whose user id or name holds [key]. */
    fun searchConversationList(list: MutableList<ChatListInfoDb>, type: Int, key: String, start: Int, end: Int, userId: String) {
        // Matching is case-sensitive, and a null id or name counts as no match. The page bounds
        // then apply to the filtered list, not the full one.
        val found = list.filter { it.targetId?.contains(key) == true || it.chatUserNickName?.contains(key) == true }
        loadConversationList(found.toMutableList(), type, start, end)
    }

    /** The task group chats of [groupType] ("2" appeal, "3" complaint) from the server. */
    fun loadTaskConversationList(pageSize: Int, page: Int, type: Int, showLoading: Boolean, groupType: String, a: String, b: String, c: String) {
        val ctx = screen ?: return
        val params = mapOf("page" to page, "pageSize" to pageSize, "groupType" to groupType)
        taskRequest(ctx, "/task/getTaskGroupList", params, GoodSelectApi::getTaskGroupList, { view?.showError(it) }) {
            // Null data is read as an empty array. Each element is cast to JSONObject, so the
            // array must hold only objects.
            val rows = JSON.parseArray(it.data ?: "[]").map { row -> row as JSONObject }
            // An empty page shows the empty list and stops. The elvis keeps the lambda's result
            // Unit when no view is attached.
            if (rows.isEmpty()) return@taskRequest view?.showConversationEmptyList() ?: Unit
            val groups = rows.map { row -> row.toJavaObject(IMMsgTaskGroupInfoJsonBeen::class.java) }.toMutableList()
            // The group beans and the ChatListInfoDb rows are built from the same rows in the same
            // order, so index i in one list matches index i in the other. Every row is marked as a
            // group and carries the presenter's userId.
            view?.showConversationList(groups, rows.map { row ->
                ChatListInfoDb().apply {
                    userId = this@ConversationListPresenter.userId
                    chatId = row.getString("chatId")
                    targetId = row.getString("targetId")
                    isGroup = true
                    chatUserNickName = row.getString("chatUserNickName")
                    chatContentNewMsg = row.getString("chatContentNewMsg")
                    createTime = row.getString("createTime")
                }
            }.toMutableList())
        }
    }

    /** Loads the header's unread figures (platform notices, system announcements). */
    fun requestFirstPageData() {
        val ctx = screen ?: return
        taskRequest(ctx, "/user/getUnreadCount", emptyMap(), GoodSelectApi::getUnreadCount, { view?.showError(it) }) {
            val been = JSON.parseObject(it.data, ConversationListDataBeen::class.java) ?: return@taskRequest
            // The counts are written onto the shared header item, so a header the adapter already
            // holds shows them on its next bind.
            headerItem.headerCount = been.notice
            headerItem.headerSecondCount = been.sysMsg
            view?.onConversationListData(been)
        }
    }

    /** The pending list's header, with the number of pending items, to [onHeader]. */
    fun loadPendingHeader(onHeader: (ConversationListMultipleBeen) -> Unit) {
        val ctx = screen ?: return
        val pending = header(-2)
        // onHeader is called on failure too, with the header's count left unset, so a failed
        // request still yields a header.
        taskRequest(ctx, "/task/getPendingList", emptyMap(), GoodSelectApi::getPendingList, { view?.showError(it); onHeader(pending) }) {
            // The count is the number of elements in the returned array; null data gives 0.
            pending.headerCount = JSON.parseArray(it.data ?: "[]").size
            onHeader(pending)
        }
    }

    fun getHeaderItem(): ConversationListMultipleBeen = headerItem

    fun getEmptyItem(): ConversationListMultipleBeen = ConversationListMultipleBeen().apply {
        itemMultipleType = -1
        itemType = ConversationListMultipleBeen.EMPTY
    }

    /** Redraws the shown conversations from the local store (on a worker thread), then ends the refresh. */
    fun refreshConversations(type: Int, adapter: ConversationListAdapterNew, handler: Handler) {
        // Reads up to 200000 stored chats of this type for userId in one query and keys them by
        // chatId. Where two chats share an id, the later one wins.
        val stored = ChatHelper.queryChatList(userId, 0, 200000, false, type, true).associateBy { it.chatId }
        // Only rows already in the adapter that still exist in the store are redrawn. Rows with no
        // conversation or no stored match stay as they are.
        adapter.data.mapNotNull { it.conversation?.chatId }.forEach { id -> stored[id]?.let { adapter.refreshConversation(it, type) } }
        // The finish message is sent only after every row is redrawn, so the refresh ends on the
        // handler's thread once the data is current.
        handler.sendEmptyMessage(ConversationListActivity.finishRefreshMsg)
    }

    /** Asks whether the user may chat with [targetId] (neither side blocked the other). */
    fun checkOpenChat(context: Context, targetId: String) {
        taskRequest(context, "/user/checkOpenChat", mapOf("targetId" to targetId), GoodSelectApi::checkOpenChat, { view?.showError(it) }) {
            val answer = JSON.parseObject(it.data)
            // A refusal shows the server's reason, or an empty message when none is given.
            // onCheckOpenChat is still told false.
            if (!answer.getBooleanValue("canChat")) view?.showError(answer.getString("reason") ?: "")
            view?.onCheckOpenChat(answer.getBooleanValue("canChat"))
        }
    }

    fun checkUserIdExist(userId: String) {
        val ctx = screen ?: return
        taskRequest(ctx, "/user/checkUserIdExist", mapOf("userId" to userId), GoodSelectApi::checkUserIdExist, { view?.showError(it) }) {
            JSON.parseObject(it.data, CheckUserIdExistBeen::class.java)?.let { been -> view?.onCheckUserIdExist(been) }
        }
    }
}
