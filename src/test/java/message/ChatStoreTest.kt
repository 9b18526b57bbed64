/*
 * Tests ChatHelper over the local greenDAO chat store. Chat ids are built from both parties
 * regardless of order. Lists are filtered by user, group flag, type, and whether customer-service
 * chats are included, with paging by offset and size. The second test writes an unread count and a
 * message through its own session on the same database file. It then checks that marking read and
 * deleting a conversation affect only the given user's rows.
 */
package message

import app.im.ChatHelper
import com.lq_empty.im_lib.entity.ChatListInfoDb
import com.lq_empty.im_lib.entity.ChatMsgListDb
import com.lq_empty.im_lib.entity.DaoMaster
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local chat store's rules, through ChatHelper. */
@RunWith(RobolectricTestRunner::class)
class ChatStoreTest {
    /**
     * Compares lists by nickname only, which is enough to tell the created chats apart.
     */
    private fun names(list: List<ChatListInfoDb>) = list.map { it.chatUserNickName }

    @Test fun listsByUserGroupCustomerServiceAndType() {
        val id = ChatHelper.buildChatId("e1", "u1")
        // buildChatId gives the same id for either order of the two ids.
        assertEquals(id, ChatHelper.buildChatId("u1", "e1"))
        ChatHelper.createChat(id, "u1", false, "e1", "plain", "", "", -1, 0)
        // Creating the same chat id again for the same user adds no second row and keeps the first
        // name, so "again" never shows below.
        ChatHelper.createChat(id, "u1", false, "e1", "again", "", "", -1, 0)
        ChatHelper.createChat("c5", "u1", false, "e5", "typed", "", "", 5, 0)
        ChatHelper.createChat("g1", "u1", true, "g1", "group", "", "", 3, 0)
        ChatHelper.createChat("cs", "u1", false, "s1", "service", "", "", -1, 1)
        ChatHelper.createChat(id, "u2", false, "e1", "other user", "", "", -1, 0)

        // With type -1, no group and no customer service, u1 sees typed then plain. The group
        // chat, the service chat and u2's chat are all left out.
        assertEquals(listOf("typed", "plain"), names(ChatHelper.queryChatList("u1", 0, 200000, false, -1, false)))
        assertEquals(listOf("typed"), names(ChatHelper.queryChatList("u1", 0, 200000, false, 5, false)))
        // Offset 1 with size 2 skips typed, leaving plain.
        assertEquals(listOf("plain"), names(ChatHelper.queryChatList("u1", 1, 2, false, -1, false)))
        assertEquals(listOf("group"), names(ChatHelper.queryChatList("u1", 0, 200000, true, 3, false)))
        // The last flag adds customer-service chats, which come first in this list.
        assertEquals(listOf("service", "typed", "plain"), names(ChatHelper.queryChatList("u1", 0, 200000, false, -1, true)))
        assertEquals(listOf("other user"), names(ChatHelper.queryChatList("u2", 0, 200000, false, -1, false)))
    }

    @Test fun readStatusClearsUnreadAndDeleteRemovesOnlyThatUsersChat() {
        ChatHelper.createChat("c1", "u1", false, "e1", "mine", "", "", -1, 0)
        ChatHelper.createChat("c1", "u2", false, "e1", "theirs", "", "", -1, 0)
        // This is a separate session on im_chat.db with no identity scope, so every load reads the
        // database afresh.
        val session = DaoMaster(DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "im_chat.db").writableDb).newSession(IdentityScopeType.None)
        val row = session.chatListInfoDbDao.loadAll().first { it.userId == "u1" }
        row.unReadMsgCount = 2
        session.chatListInfoDbDao.update(row)
        session.chatMsgListDbDao.insert(ChatMsgListDb().apply { userId = "u1"; chatId = "c1"; chatContentMsg = "hi" })

        // Marking c1 read for u1 sets its unread count to 0 and its message's readStatus to 1.
        ChatHelper.updateReadStatus("c1", "", 0, 0, "u1", "", "", 0L)
        assertEquals(0, ChatHelper.queryChatList("u1", 0, 10, false, -1, false).single().unReadMsgCount)
        assertEquals(1, session.chatMsgListDbDao.loadAll().single().readStatus)

        // Deleting removes u1's chat row and its messages, while u2's chat with the same id
        // remains.
        ChatHelper.deleteConversation("c1", "u1")
        assertEquals(0, ChatHelper.queryChatList("u1", 0, 10, false, -1, false).size)
        assertEquals(0, session.chatMsgListDbDao.count())
        assertEquals(listOf("theirs"), names(ChatHelper.queryChatList("u2", 0, 10, false, -1, false)))
    }
}
