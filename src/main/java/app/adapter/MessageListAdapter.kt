package app.adapter

import android.view.View
import app.resource.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.qingsongjz.R
import com.lq_empty.im_lib.entity.ChatListInfoDb
import com.mellano.relaxed_job.databinding.ItemMsgListBinding

/** The Message tab's conversation rows: name, latest message, head and an unread dot. */
class MessageListAdapter : BaseQuickAdapter<ChatListInfoDb, BaseViewHolder>(LayoutRes.item_msg_list) {

    override fun convert(holder: BaseViewHolder, item: ChatListInfoDb) {
        val binding = ItemMsgListBinding.bind(holder.itemView)
        binding.tvImName.text = item.chatUserNickName
        binding.tvImContent.text = item.chatContentNewMsg
        binding.ivMsgRedBot.visibility = if (item.unReadMsgCount > 0) View.VISIBLE else View.GONE
        Glide.with(binding.headIcon).load(item.chatUserHeadUrl).placeholder(R.drawable.icon_msg_head).into(binding.headIcon)
    }

    private fun indexOf(chatId: String?) = data.indexOfFirst { it.chatId == chatId }

    /** Replaces the row of the same chat, or puts the conversation at the top when it is new. */
    fun refreshChat(chat: ChatListInfoDb) {
        val index = indexOf(chat.chatId)
        if (index >= 0) setData(index, chat) else addData(0, chat)
    }

    fun removeChat(chat: ChatListInfoDb) {
        val index = indexOf(chat.chatId)
        if (index >= 0) removeAt(index)
    }

    /** Zeroes the unread count of the chat's row and hides its dot. */
    fun clearUnread(chatId: String?) {
        val index = indexOf(chatId)
        if (index < 0) return
        data[index].unReadMsgCount = 0
        notifyItemChanged(index + headerLayoutCount)
    }
}
