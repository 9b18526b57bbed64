/*
 * Tests the task module's conversation list as user 10001, using chats written into the local
 * store through ChatHelper and groups served by the test backend. Small helpers create a chat,
 * find the list, wait for a row showing a name, and search through the editor action. The tests
 * cover listing, searching, deleting and opening rows, the appeal groups, a short last page on
 * load-more, the list's HandlerThread ending with the activity, a customer service account opening
 * a chat by user id, and EventBus posts updating a row's unread badge.
 */
package taskscreens

import android.content.Intent
import android.os.HandlerThread
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.im.ChatHelper
import com.dravovik.libcommon.been.bus.ConversationListRefreshBus
import com.dravovik.libcommon.been.bus.ConversationUnReadBus
import com.jz.qingsongjz.R
import com.telsano.xian_job.activity.chat.ChatActivity
import com.telsano.xian_job.activity.chat.ConversationListActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Backend

/** The task module's conversation list over the local chat store and the server's task groups. */
@RunWith(RobolectricTestRunner::class)
class ConversationsTest {
    /**
     * The chat id is built from the other user and 10001, so each partner has one chat in 10001's
     * list, with "你好" as its last message.
     */
    private fun chat(with: String, name: String) = ChatHelper.createChat(ChatHelper.buildChatId(with, "10001"), "10001", false, with, name, "", "你好", 1, 0)

    private fun rows(screen: ConversationListActivity) = screen.findViewById<RecyclerView>(R.id.rv)

    private fun row(screen: ConversationListActivity, name: String): View {
        var row: View? = null
        // Views in the list are recycled, so the lookup runs again on every pass of the wait
        // rather than once.
        Backend.await {
            pass(20)
            val list = rows(screen)
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, name) != null }
            row != null
        }
        return row!!
    }

    private fun search(screen: ConversationListActivity, text: String) =
        screen.findViewById<EditText>(R.id.ed_search).apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

    @Test fun listedByTypeSearchedDeletedAndOpened() {
        Backend.start()
        Backend.signIn()
        chat("10002", "小红"); chat("10003", "小刚"); chat("10004", "老王")
        val screen = open<ConversationListActivity>("TypeIndex" to -1)
        assertEquals("消息", screen.toolbarTitle)
        // TypeIndex -1 gives the title "消息" and four rows: the three chats made above plus one
        // more.
        Backend.await { rows(screen).adapter!!.itemCount == 4 }
        search(screen, "10003")
        // Searching "10003" narrows the list to 2 rows, and clearing the search brings back all 4.
        Backend.await { rows(screen).adapter!!.itemCount == 2 }
        search(screen, "")
        Backend.await { rows(screen).adapter!!.itemCount == 4 }
        row(screen, "老王").findViewById<View>(R.id.btnDel).performClick()
        // The row leaves the adapter at once, while the store's delete is awaited until two chats
        // remain.
        assertEquals(3, rows(screen).adapter!!.itemCount)
        Backend.await { ChatHelper.queryChatList("10001", 0, 10, false, -1, false).size == 2 }
        row(screen, "小刚").performClick()
        // Opening the 10003 chat only toasts "您已屏蔽对方"; assertNull checks that no activity was
        // started.
        Backend.await { ShadowToast.getTextOfLatestToast() == "您已屏蔽对方" }
        assertNull(shadowOf(screen).nextStartedActivity)
        row(screen, "小红").performClick()
        Backend.await { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        assertEquals("10002", started.getStringExtra("TargetId"))

        // TypeIndex 3 lists the server's appeal groups, and opening one passes its title on as
        // GroupTitle.
        val appeals = open<ConversationListActivity>("TypeIndex" to 3)
        assertEquals("申诉消息", appeals.toolbarTitle)
        Backend.await { rows(appeals).adapter!!.itemCount == 2 }
        row(appeals, "任务#6 申诉【申诉】").performClick()
        assertEquals("任务#6 申诉【申诉】", shadowOf(appeals).nextStartedActivity.getStringExtra("GroupTitle"))
    }

    @Test fun theLastShortPageLoadsAndTheLooperThreadEndsWithTheScreen() {
        Backend.start()
        Backend.signIn()
        // 51 chats: the first load shows 51 rows, and loading more must add one more row, making
        // 52.
        repeat(51) { chat("${20000 + it}", "用户$it") }
        val intent = Intent(RuntimeEnvironment.getApplication(), ConversationListActivity::class.java).putExtra("TypeIndex", -1)
        val controller = Robolectric.buildActivity(ConversationListActivity::class.java, intent).setup()
        val screen = controller.get()
        Backend.await { rows(screen).adapter!!.itemCount == 51 }
        screen.findViewById<SmartRefreshLayout>(R.id.sflTaskManage).autoLoadMore()
        Backend.await { rows(screen).adapter!!.itemCount == 52 }

        // handlerThread is private and read by reflection. Destroying the activity must quit it,
        // so the join returns with the thread no longer alive.
        val thread = screen.javaClass.getDeclaredField("handlerThread").apply { isAccessible = true }.get(screen) as HandlerThread
        controller.destroy()
        thread.join(2000)
        assertFalse(thread.isAlive)
    }

    @Test fun customerServiceOpensAChatByIdAndSeesItListed() {
        Backend.start()
        // Signing in on screen with this number makes the customer service switch icon visible.
        Backend.signInOnScreen("13800000000")
        val screen = open<ConversationListActivity>("TypeIndex" to -1)
        val switch = screen.findViewById<View>(R.id.ivTaskBackRight)
        assertTrue(switch.isShown)
        switch.performClick()
        // The target's user id goes into the dialog's field before it is confirmed.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editCustomerUserId).setText("10002")
        clickInDialog("确定")
        // The sign-in's main screen is already in the started list: wait for the chat itself.
        Backend.await { shadowOf(screen).peekNextStartedActivity()?.component?.className == ChatActivity::class.java.name }
        assertEquals("小红", shadowOf(screen).nextStartedActivity.getStringExtra("NickName"))
        // Reopening the list must show a row for the chat just made with 10002.
        row(open<ConversationListActivity>("TypeIndex" to -1), "小红")
    }

    @Test fun busesUpdateTheRows() {
        Backend.start()
        Backend.signIn()
        val screen = open<ConversationListActivity>("TypeIndex" to -1)
        // The empty-list text is awaited first, so the list has loaded before the bus adds a chat.
        row(screen, "暂无会话")
        val chat = chat("10002", "小红").apply { unReadMsgCount = 3 }
        // The refresh post adds the chat with 3 unread, and the list then holds 2 items.
        EventBus.getDefault().post(ConversationListRefreshBus(chat))
        val unread = row(screen, "小红").findViewById<TextView>(R.id.tvConvUnread)
        assertEquals("3", unread.text.toString())
        assertEquals(2, rows(screen).adapter!!.itemCount)
        EventBus.getDefault().post(ConversationUnReadBus(chat))
        // pass gives the screen time to handle the unread post before the badge is checked.
        pass(50)
        assertEquals(View.GONE, row(screen, "小红").findViewById<View>(R.id.tvConvUnread).visibility)
    }
}
