package app.im

import android.content.Context
import com.lq_empty.im_lib.entity.ChatListInfoDb
import com.lq_empty.im_lib.entity.ChatListInfoDbDao.Properties
import com.lq_empty.im_lib.entity.ChatMsgListDbDao
import com.lq_empty.im_lib.entity.DaoMaster
import com.lq_empty.im_lib.entity.DaoSession
import org.greenrobot.greendao.identityscope.IdentityScopeType
import play.lq_empty.base.app.BaseApplication

/**
 * The local chat store (greenDAO database "im_chat.db"): each user's conversation list and
 * messages. A conversation belongs to one user (userId) and is keyed by its chatId.
 */
object ChatHelper {

    private var app: Context? = null
    private var session: DaoSession? = null

    /** Opened on first use, for the running application; rows are read fresh on every query. */
    private fun session(): DaoSession {
        val context = BaseApplication.getInstance()
        if (context !== app) {
            app = context
            session = DaoMaster(DaoMaster.DevOpenHelper(context, "im_chat.db").writableDb)
                .newSession(IdentityScopeType.None)
        }
        return session!!
    }

    private fun find(chatId: String, userId: String?): ChatListInfoDb? =
        session().chatListInfoDbDao.queryBuilder()
            .where(Properties.ChatId.eq(chatId), Properties.UserId.eq(userId ?: "")).limit(1).unique()

    /** The id of the single chat between userId and targetId: the same from either side. */
    fun buildChatId(targetId: String, userId: String): String =
        listOf(targetId, userId).sorted().joinToString("_")

    /**
     * Saves the conversation chatId in userId's list unless it is there already; [type] is the
     * list the conversation belongs to (kept in groupType), [isCus] 1 marks a customer-service chat.
     */
    fun createChat(chatId: String, userId: String, isGroup: Boolean, targetId: String, nickName: String,
                   headUrl: String, content: String, type: Int, isCus: Int): ChatListInfoDb {
        find(chatId, userId)?.let { return it }
        val chat = ChatListInfoDb()
        chat.userId = userId
        chat.chatId = chatId
        chat.isGroup = isGroup
        chat.targetId = targetId
        chat.chatUserNickName = nickName
        chat.chatUserHeadUrl = headUrl
        chat.chatContentNewMsg = content
        chat.groupType = type
        chat.isCus = isCus
        chat.createTime = System.currentTimeMillis().toString()
        session().chatListInfoDbDao.insert(chat)
        return chat
    }

    /**
     * userId's conversations, newest first, rows start until end; only group or only single chats,
     * of the list [type] (a negative type takes every list). A customer-service account ([isCus])
     * sees all of its conversations; anyone else's list leaves customer-service chats out.
     */
    fun queryChatList(userId: String, start: Int, end: Int, isGroup: Boolean, type: Int, isCus: Boolean): MutableList<ChatListInfoDb> {
        val query = session().chatListInfoDbDao.queryBuilder().where(Properties.UserId.eq(userId),
            Properties.IsGroup.eq(isGroup))
        if (!isCus) query.where(Properties.IsCus.eq(0))
        if (type >= 0) query.where(Properties.GroupType.eq(type))
        return query.orderDesc(Properties.CreateTime, Properties._id).offset(start).limit(end - start).list()
    }

    /** Removes the conversation chatId, with its messages, from userId's store. */
    fun deleteConversation(chatId: String, userId: String?) {
        find(chatId, userId)?.let { session().chatListInfoDbDao.delete(it) }
        session().chatMsgListDbDao.queryBuilder().where(ChatMsgListDbDao.Properties.ChatId.eq(chatId),
            ChatMsgListDbDao.Properties.UserId.eq(userId ?: "")).buildDelete().executeDeleteWithoutDetachingEntities()
    }

    /**
     * Sets the unread count of userId's conversation chatId to [unReadMsgCount] and marks its
     * messages read. The other values (latest message fields) are not kept by the list.
     */
    fun updateReadStatus(chatId: String, content: String, contentType: Int, unReadMsgCount: Int, userId: String?,
                         nickName: String, headUrl: String, msgId: Long) {
        find(chatId, userId)?.let {
            it.unReadMsgCount = unReadMsgCount
            session().chatListInfoDbDao.update(it)
        }
        val messages = session().chatMsgListDbDao.queryBuilder().where(ChatMsgListDbDao.Properties.ChatId.eq(chatId),
            ChatMsgListDbDao.Properties.UserId.eq(userId ?: "")).list()
        messages.forEach { it.readStatus = 1 }
        session().chatMsgListDbDao.updateInTx(messages)
    }
}
