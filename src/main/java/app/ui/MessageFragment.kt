/*
 * Shows the current user's conversations, read in one query from ChatHelper.queryChatList and kept
 * current by EventBus subscribers that run on the main thread. A MessageListBus event reloads the
 * whole list. A ConversationListRefreshBus event updates one chat, a ConversationUnReadBus event
 * clears an unread badge, and a MessageSendStatusBus event writes send status and message id into
 * matching rows. A HandlerThread created in initView runs MessageHandler, which applies update or
 * remove messages to the adapter; onDestroyView clears its queue and stops it. When the list is
 * empty, the empty view's button posts MainTabBus(0).
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapter.MessageListAdapter
import app.fragment.base.BaseListFragment
import app.im.ChatHelper
import navigation.ActivityJumper
import app.resource.Id
import app.resource.LayoutRes
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lq_empty.im_lib.entity.ChatListInfoDb
import com.lq_empty.im_lib.entity.bus.MessageSendStatusBus
import com.dravovik.libcommon.been.bus.ConversationListRefreshBus
import com.dravovik.libcommon.been.bus.ConversationUnReadBus
import com.dravovik.libcommon.been.bus.MessageListBus
import com.mellano.relaxed_job.been.bus.MainTabBus
import com.mellano.relaxed_job.databinding.FragmentMessageBinding
import com.mellano.relaxed_job.ui.activity.QSModifyResumeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ok.setClickListener

class MessageFragment : BaseListFragment<FragmentMessageBinding, ChatListInfoDb, BaseViewHolder>() {

    /**
     * Created together with handlerThread in initView and torn down in onDestroyView; null before
     * initView runs.
     */
    private var handler: MessageHandler? = null
    private var handlerThread: HandlerThread? = null

    // Message codes handled by MessageHandler
    private val chatUpdateWhat = 0x3000
    /**
     * MessageHandler compares msg.what against these two codes. Each message must carry a
     * ChatListInfoDb in obj, because obj is cast before the code is checked.
     */
    private val chatRemoveWhat = 0x3002

    /**
     * Only slot 0 is ever written: an entry is added when the list is empty and replaced
     * afterwards, so it holds at most the latest updated chat.
     */
    private var chatList: MutableList<ChatListInfoDb> = ArrayList()

    override fun onCreateFragment(bundle: Bundle?) {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater, container, false)
    }

    override fun createAdapter(): BaseQuickAdapter<ChatListInfoDb, BaseViewHolder> = MessageListAdapter()

    override fun initView(view: View) {
        super.initView(view)
        viewBinding?.tvGoImproveIt?.setClickListener { ActivityJumper.jump(requireActivity(), QSModifyResumeActivity::class.java) }
        // The thread is started before its looper is read; a HandlerThread that has not been
        // started returns no looper.
        handlerThread = HandlerThread("MainActivity")
        handlerThread?.start()
        handler = MessageHandler(handlerThread!!.looper)

        // Loads the whole list at once, which is why load-more is turned off on the next line.
        refreshData()
        setLoadMoreEnabled(false)
        setEmptyLayoutRes(LayoutRes.common_relaxed_empty_msg_content)
        // The empty layout is inflated only when needed, and this listener wires its button each
        // time it is inflated.
        getLoadingLayout().setOnEmptyInflateListener { bindEmptyView(it) }
        getAdapter().setOnItemClickListener(ChatItemClickListener())
    }

    /**
     * Left empty because refreshData performs all loading.
     */
    override fun loadData() {
    }

    /**
     * Runs on handlerThread's looper, not the main thread.
     */
    inner class MessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val chatInfo = msg.obj as ChatListInfoDb
            // An update replaces or adds the chatList entry and then refreshes that chat in the
            // adapter. A remove only touches the adapter.
            if (msg.what == chatUpdateWhat) {
                if (chatList.size > 0) {
                    chatList[0] = chatInfo
                } else {
                    chatList.add(chatInfo)
                }
                (getAdapter() as MessageListAdapter?)?.refreshChat(chatInfo)
            } else if (msg.what == chatRemoveWhat) {
                (getAdapter() as MessageListAdapter?)?.removeChat(chatInfo)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(messageListBus: MessageListBus) {
        // Full reload from ChatHelper; ApplyJobFragment posts this event after it creates a chat.
        refreshData()
    }

    // initView starts a new thread for each view, so each view's thread ends with it.
    override fun onDestroyView() {
        if (handler != null) {
            // Clearing every pending message before quitSafely stops queued updates from running
            // against an adapter whose view is gone.
            handler?.removeCallbacksAndMessages(null)
            handlerThread?.quitSafely()
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationListRefreshBus) {
        val chatListInfo = event.getChatListInfo()
        // Chats whose getIsCus() is 1 are not put into this list.
        if (chatListInfo.getIsCus() == 1) {
            return
        }

        if (chatList.size > 0) {
            chatList[0] = chatListInfo
        } else {
            chatList.add(chatListInfo)
        }
        (getAdapter() as MessageListAdapter?)?.refreshChat(chatListInfo)
    }

    override fun refreshData() {
        val userId = SPUtils.getInstance().getString("UserID", "")
        // Queries with the stored user id, which is an empty string if none was saved. showData
        // replaces the adapter contents with the result.
        val list = ChatHelper.queryChatList(userId, 0, 200000, false, -1, false)
        showData(list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationUnReadBus) {
        val chatListInfo = event.getChatListInfo()
        // Zeroes the count on the event's object and asks the adapter to clear the badge for that
        // chat id; a null chat is ignored.
        if (chatListInfo != null) {
            chatListInfo.setUnReadMsgCount(0)
            (getAdapter() as MessageListAdapter?)?.clearUnread(chatListInfo.getChatId())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageSendStatusBus: MessageSendStatusBus) {
        // Every row whose chat id matches gets the new status and message id. The whole list is
        // then redrawn, even when no row matched.
        for (chatListInfo in getAdapter().data) {
            if (chatListInfo != null && chatListInfo.getChatId().equals(messageSendStatusBus.chatId)) {
                chatListInfo.setMsgStatus(messageSendStatusBus.msgStatus)
                chatListInfo.setMsgId(messageSendStatusBus.msgID)
            }
        }
        getAdapter().notifyDataSetChanged()
    }

    /**
     * Stateless singleton so the empty view's button can share one click action without holding a
     * fragment reference.
     */
    private object MainTabClickAction : (View) -> Unit {
        override fun invoke(view: View) {
            EventBus.getDefault().post(MainTabBus(0))
        }
    }

    class ChatItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // Opens the chat screen for the tapped conversation with the same route and flags
            // ApplyJobFragment uses, but without a job summary.
            val data = adapter.data
            ARouter.getInstance()
                    .build("/User/ChatActivity")
                    .withString("TargetId", (data[i] as ChatListInfoDb).getTargetId())
                    .withString("NickName", (data[i] as ChatListInfoDb).getChatUserNickName())
                    .withString("ChatID", (data[i] as ChatListInfoDb).getChatId())
                    .withBoolean("CustomerService", false)
                    .withBoolean("isSingle", true)
                    .withBoolean("IsGoodSelectAppChat", true)
                    .navigation()
        }
    }

    companion object {
        /**
         * Finds tvLookOtherJob in the inflated empty view; this code calls it once per inflation.
         */
        private fun bindEmptyView(emptyView: View) {
            emptyView.findViewById<TextView>(Id.tvLookOtherJob).setClickListener(MainTabClickAction)
        }
    }
}
