/*
 * Opens the main screen's Message tab for the signed-in user and checks its list against the local
 * chat store. The @Before step starts the Backend, signs in, and reads UserID so chats can be
 * created for that user. The main activity controller is set up only when openTab clicks the tab.
 * The tests post EventBus events to change rows, follow the empty view and a row click, and check
 * that the fragment's HandlerThread ends with its view and with the activity.
 */
package message

import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MessageListAdapter
import app.im.ChatHelper
import app.resource.Id
import app.ui.MessageFragment
import com.blankj.utilcode.util.SPUtils
import com.dravovik.libcommon.been.bus.ConversationListRefreshBus
import com.dravovik.libcommon.been.bus.ConversationUnReadBus
import com.dravovik.libcommon.been.bus.MessageListBus
import com.jz.qingsongjz.R
import com.lq_empty.im_lib.entity.ChatListInfoDb
import com.lq_empty.im_lib.entity.bus.MessageSendStatusBus
import com.mellano.relaxed_job.EasyJobMainActivity
import com.mellano.relaxed_job.ui.activity.QSModifyResumeActivity
import com.telsano.xian_job.activity.chat.ChatActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Backend

/** The Message tab in the main screen, over the local chat store of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MessageTabTest {
    /**
     * The signed-in user's id. Chats created for it are the only ones the tab should list.
     */
    private var me = ""

    @Before fun start() {
        Backend.start()
        Backend.signIn()
        me = SPUtils.getInstance().getString("UserID")
    }

    /**
     * Builds the chat id from target and user, then returns the created row so its chatId can be
     * reused in events.
     */
    private fun chat(user: String, target: String, name: String) =
        ChatHelper.createChat(ChatHelper.buildChatId(target, user), user, false, target, name, "", "", -1, 0)

    /**
     * This holds a controller, not an activity. JUnit makes a new instance for each test, so each
     * test gets its own main screen, created only when openTab calls setup.
     */
    private val main = Robolectric.buildActivity(EasyJobMainActivity::class.java)

    private fun openTab(): MessageFragment {
        main.setup().get().findViewById<View>(Id.tvMessage).performClick()
        // Idling the main looper lets the fragment transaction and its first load finish before
        // the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return main.get().supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
    }

    private fun list(f: MessageFragment) = f.requireView().findViewById<RecyclerView>(R.id.lv)
    private fun rows(f: MessageFragment) = (list(f).adapter as MessageListAdapter).data
    private fun row(f: MessageFragment, id: Int): View {
        // Rows arrive through posted work, so the looper is idled before the view holder at
        // position 0 is read. The holder at that position is the only one this helper looks at.
        shadowOf(Looper.getMainLooper()).idle()
        return list(f).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
    }

    @Test fun listsTheSignedInUsersChatsOnly() {
        chat(me, "e1", "Mine")
        chat("another", "e2", "Theirs")
        val f = openTab()
        // The other user's chat is excluded, even though it sits in the same store.
        assertEquals(listOf("Mine"), rows(f).map { it.chatUserNickName })
        assertEquals("Mine", (row(f, Id.tvImName) as TextView).text.toString())
        // tvGoImproveIt leads to the resume editor.
        f.requireView().findViewById<View>(Id.tvGoImproveIt).performClick()
        assertEquals(QSModifyResumeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test fun emptyViewSwitchesToHome() {
        val f = openTab()
        // The empty view's button switches to the home tab: the message fragment becomes hidden
        // and ivHome is selected.
        f.requireView().findViewById<View>(Id.tvLookOtherJob).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(f.isHidden)
        assertTrue(main.get().findViewById<View>(Id.ivHome).isSelected)
    }

    @Test fun busesChangeTheRowsAsWritten() {
        val mine = chat(me, "e1", "Mine")
        val f = openTab()
        val news = ChatListInfoDb().apply { chatId = mine.chatId; chatUserNickName = "Mine"; chatContentNewMsg = "hello"; unReadMsgCount = 2 }
        // A refresh event for an existing chat id replaces that row's last message and unread
        // count. With a count of 2, the red dot shows.
        EventBus.getDefault().post(ConversationListRefreshBus(news))
        assertEquals("hello", (row(f, Id.tvImContent) as TextView).text.toString())
        assertEquals(View.VISIBLE, row(f, Id.ivMsgRedBot).visibility)
        // Customer-service conversations never reach this list.
        EventBus.getDefault().post(ConversationListRefreshBus(ChatListInfoDb().apply { chatId = "cs"; isCus = 1 }))
        // isCus = 1 marks a customer-service chat, so the list still holds one row afterwards.
        assertEquals(1, rows(f).size)

        // An unread event for the same chat hides the dot.
        EventBus.getDefault().post(ConversationUnReadBus(news))
        assertEquals(View.GONE, row(f, Id.ivMsgRedBot).visibility)
        // The send-status event writes status 2 and message id 99 into the row with that chat id.
        EventBus.getDefault().post(MessageSendStatusBus(mine.chatId, 2, 99L))
        assertEquals(2 to 99L, rows(f)[0].msgStatus to rows(f)[0].msgId)

        chat(me, "e3", "New")
        // MessageListBus reloads from the store, so a chat created after the tab opened now
        // appears. A set is compared because order is not checked.
        EventBus.getDefault().post(MessageListBus())
        assertEquals(setOf("Mine", "New"), rows(f).map { it.chatUserNickName }.toSet())

        // Calling onEvent directly with a null conversation must not throw; nothing is asserted
        // after it.
        f.onEvent(ConversationUnReadBus(null))

        // Each view's looper thread ends with its view, and the last one with the screen.
        val thread = { f.javaClass.getDeclaredField("handlerThread").apply { isAccessible = true }.get(f) as HandlerThread }
        // handlerThread is read by reflection once for each attached view.
        val first = thread()
        // Detaching destroys the view, and join waits up to 2 s for its thread to end.
        main.get().supportFragmentManager.beginTransaction().detach(f).commitNow()
        first.join(2000)
        assertFalse(first.isAlive)
        // Attaching makes a new view with a new thread, which destroying the screen must end as
        // well.
        main.get().supportFragmentManager.beginTransaction().attach(f).commitNow()
        val second = thread()
        main.destroy()
        second.join(2000)
        assertFalse(second.isAlive)
    }

    @Test fun rowOpensTheChatRouteWithItsExtras() {
        val mine = chat(me, "e1", "Mine")
        val f = openTab()
        // row idles the looper so the view holder exists before it is clicked.
        row(f, Id.tvImName) // lays the row out
        list(f).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("e1", "Mine", mine.chatId), listOf("TargetId", "NickName", "ChatID").map { intent.getStringExtra(it) })
        // extras.get keeps each value's type, so false and true are matched as Booleans rather
        // than as strings.
        assertEquals(listOf(false, true, true), listOf("CustomerService", "isSingle", "IsGoodSelectAppChat").map { intent.extras!!.get(it) })
        // The same intent is built into ChatActivity to check that its title shows the NickName
        // extra.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        assertEquals("Mine", chat.findViewById<TextView>(Id.tv_title).text.toString())
    }
}
