/*
 * Binds the three row kinds of the conversation list and lets callers change rows by chatId.
 * updateConversation and refreshConversation post to the main looper, so callers on any thread
 * have their changes to data and the notifications run on the main thread. release drops posts
 * that have not run yet. Group tags come from the list last given to setGroupInfoList.
 */
package com.telsano.xian_job.adpater

import android.os.Handler
import android.os.Looper
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.lq_empty.im_lib.entity.ChatListInfoDb
import com.telsano.xian_job.model.been.ConversationListMultipleBeen
import com.telsano.xian_job.model.been.ConversationListMultipleBeen.Companion.CONVERSATION
import com.telsano.xian_job.model.been.ConversationListMultipleBeen.Companion.EMPTY
import com.telsano.xian_job.model.been.ConversationListMultipleBeen.Companion.HEADER
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoJsonBeen

/**
 * The conversation list's rows: the header with its figures, conversations (swipe for the delete
 * button btnDel; group chats tagged 【申诉】 or 【投诉】) and the "no conversations" row.
 */
class ConversationListAdapterNew(data: MutableList<ConversationListMultipleBeen>) :
    BaseMultiItemQuickAdapter<ConversationListMultipleBeen, BaseViewHolder>(data) {
    /**
     * Handler on the main looper, used by both conversation updates to touch data and notify the
     * adapter.
     */
    private val main = Handler(Looper.getMainLooper())
    private var groupInfoList: List<IMMsgTaskGroupInfoJsonBeen> = emptyList()

    init {
        addItemType(HEADER, R.layout.item_conv_header)
        addItemType(CONVERSATION, R.layout.item_conv_row)
        addItemType(EMPTY, R.layout.item_conv_empty)
    }

    override fun convert(holder: BaseViewHolder, item: ConversationListMultipleBeen) {
        when (holder.itemViewType) {
            HEADER -> holder.setText(R.id.tvConvHeader,
                if (item.typeIndex == -2) "待处理事项 ${item.headerCount}" else "平台通知 ${item.headerCount}    系统公告 ${item.headerSecondCount}")
            CONVERSATION -> {
                val chat = item.conversation ?: return
                // A matching group info with type "2" adds 【申诉】 and any other type adds 【投诉】. With
                // no match, the name has no tag.
                val tag = groupInfoList.firstOrNull { it.chatId == chat.chatId }?.let { if (it.type == "2") "【申诉】" else "【投诉】" } ?: ""
                // The unread badge hides at zero or below: 3 shows "3", and 0 hides the badge.
                holder.setText(R.id.tvConvName, (chat.chatUserNickName ?: "") + tag).setText(R.id.tvConvContent, chat.chatContentNewMsg)
                    .setText(R.id.tvConvUnread, chat.unReadMsgCount.toString()).setGone(R.id.tvConvUnread, chat.unReadMsgCount <= 0)
            }
        }
    }

    /**
     * Returns -1 when no row holds that chatId. A null chatId matches the first row that has no
     * conversation, such as a header.
     */
    private fun indexOf(chatId: String?) = data.indexOfFirst { it.conversation?.chatId == chatId }

    fun resetData() {
        data.clear()
        notifyDataSetChanged()
    }

    fun setGroupInfoList(list: MutableList<IMMsgTaskGroupInfoJsonBeen>) {
        // Copies the list, so later changes to the caller's list do not alter the tags.
        groupInfoList = ArrayList(list)
    }

    fun clearUnread(chatId: String) {
        val index = indexOf(chatId)
        if (index < 0) return
        data[index].conversation?.unReadMsgCount = 0
        notifyItemChanged(index)
    }

    /** Puts the conversation in its row, or in a new row at the top (under the header). */
    fun updateConversation(conversation: ChatListInfoDb, type: Int) = main.post {
        val index = indexOf(conversation.chatId)
        if (index >= 0) {
            data[index].conversation = conversation
            notifyItemChanged(index)
        } else {
            val row = ConversationListMultipleBeen().apply { typeIndex = type; this.conversation = conversation }
            // Inserts after the rows whose itemMultipleType is 0. With one such row at the top,
            // the new row lands at index 1.
            data.add(data.count { it.itemMultipleType == 0 }, row)
            notifyDataSetChanged()
        }
    }

    /** Redraws the conversation's row with it, if it is shown; any thread. */
    fun refreshConversation(conversation: ChatListInfoDb, type: Int) = main.post {
        val index = indexOf(conversation.chatId)
        if (index >= 0) {
            data[index].conversation = conversation
            notifyItemChanged(index)
        }
    }

    /**
     * Call this when the list goes away, so pending posts no longer touch the adapter.
     */
    fun release() = main.removeCallbacksAndMessages(null)
}
