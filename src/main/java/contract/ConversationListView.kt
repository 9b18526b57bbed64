/*
 * The calls a conversation-list screen receives: its lists, its empty states, its header figures,
 * errors, and the results of the chat, service-account and user-id checks. Task group chats and
 * local conversations arrive together in one call. A separate empty call covers the case where
 * there are no groups.
 */
package contract

import base.BaseView
import com.lq_empty.im_lib.entity.ChatListInfoDb
import com.telsano.xian_job.model.json.CheckUserIdExistBeen
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen
import com.telsano.xian_job.model.json.im_msg_ingo.ConversationListDataBeen
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoJsonBeen

/** The conversation list of the task module (local chats and task group chats). */
interface ConversationListView : BaseView {
    fun onGroupListEmpty()
    fun showConversationList(groupInfoList: MutableList<IMMsgTaskGroupInfoJsonBeen>, conversationList: MutableList<ChatListInfoDb>)
    fun onConversationListData(result: ConversationListDataBeen)
    fun showConversationEmptyList()
    fun onCheckOpenChat(isOpenChat: Boolean)
    /**
     * Gets the error text as a string to show to the user.
     */
    fun showError(errorMsg: String)
    fun onCustomerUserId(customerUserIdDataBeen: CustomerUserIdDataBeen)
    fun onCheckUserIdExist(info: CheckUserIdExistBeen)
}
