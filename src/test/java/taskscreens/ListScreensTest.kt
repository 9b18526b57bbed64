/*
 * Drives four paged list screens against a backend that Backend.start() restarts for each test.
 * Each test follows the same order: start, sign in, seed the server's db, open the screen, then
 * Backend.await on the main looper until the adapter reaches the expected count. Seeding has to
 * come before open(), because the first page is requested while the screen is being set up. A
 * first load shows 20 rows, and load-more appends the rest. The totals after load-more exceed what
 * each test adds, which shows the db already holds rows of its own.
 */
package taskscreens

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils
import com.jz.qingsongjz.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telsano.xian_job.activity.PlatformNoticeActivity
import com.telsano.xian_job.activity.SystemMsgActivity
import com.telsano.xian_job.activity.use.MyPendingActivity
import com.telsano.xian_job.activity.use.ShieldActivity
import com.telsano.xian_job.model.bus.DealMsgBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** The paged lists: platform notices, system announcements, pending items, blocked users. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    /**
     * Appends n rows to the named array in the server's db, passing 0..n-1 to the builder, so the
     * ids run 100..100+n-1 and createTime equals the index.
     */
    private fun add(list: String, n: Int, row: (Int) -> JSONObject) = repeat(n) { Backend.server.db.getJSONArray(list).add(row(it)) }

    @Test fun noticesPagedAndMarkedRead() {
        Backend.start()
        val token = Backend.signIn()
        add("notices", 22) { JSONObject().fluentPut("id", 100 + it).fluentPut("title", "通知$it").fluentPut("createTime", it) }
        // Set true before the screen opens, so the assertion below shows that the screen itself
        // clears the flag.
        SPUtils.getInstance().put("PlatformMsg", true)
        val screen = open<PlatformNoticeActivity>()
        val rows = { screen.recyclerView.adapter!!.itemCount }
        Backend.await { rows() == 20 }
        assertEquals("平台通知", screen.toolbarTitle)
        assertFalse(SPUtils.getInstance().getBoolean("PlatformMsg", true))
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refresh)
        refresh.autoLoadMore()
        Backend.await { rows() == 25 }
        // A second load-more after the list has reached 25 finds nothing more. The footer's
        // no-more state is read right away, without an await.
        refresh.autoLoadMore()
        assertTrue(screen.footer.isNoMoreData)
        // The server's unread notice count drops to 0, so opening the screen also reported the
        // notices as read.
        assertEquals(0, Backend.call("/user/getUnreadCount", token = token).getJSONObject("data").getIntValue("notice"))
    }

    @Test fun messagesRefreshedAndPaged() {
        Backend.start()
        Backend.signIn()
        add("sysMsgs", 21) { JSONObject().fluentPut("id", 100 + it).fluentPut("title", "公告$it").fluentPut("createTime", it) }
        val screen = open<SystemMsgActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        Backend.await { list.adapter!!.itemCount == 20 }
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.sflTaskManage)
        refresh.autoLoadMore()
        Backend.await { list.adapter!!.itemCount == 25 }
        // Lets the delayed work of the load-more run on the app's clock, so the refresh below is
        // not blocked by a load still in progress.
        pass(300)
        refresh.autoRefresh()
        // A refresh drops the appended page and goes back to the first 20 rows.
        Backend.await { list.adapter!!.itemCount == 20 }
        pass(300)
        assertFalse(refresh.isRefreshing)
    }

    @Test fun pendingItemsListedOnResume() {
        Backend.start()
        Backend.signIn()
        // Registered before the activity is built, so it catches the events posted during setup()
        // as well.
        val posted = Posted()
        val controller = org.robolectric.Robolectric.buildActivity(MyPendingActivity::class.java).setup()
        val list = controller.get().recyclerView
        Backend.await { list.adapter!!.itemCount == 1 }
        // setup() already ran onResume once, so this is the second resume. The list staying at 1
        // row shows that a reload replaces the rows rather than appending them, and the count of 2
        // DealMsgBus events below means one post per resume.
        controller.pause().resume()
        Backend.settle(500)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(list.isShown)
        assertEquals(2, posted.events.count { it is DealMsgBus })
    }

    @Test fun blockListPagedAndUserUnblocked() {
        Backend.start()
        val token = Backend.signIn()
        // The signed-in user is expected at index 1 of the users array; the blocked entries are
        // added to that user's shield list.
        val me = Backend.server.db.getJSONArray("users").getJSONObject(1)
        repeat(21) { me.getJSONArray("shield").add(JSONObject().fluentPut("blackUserId", "3000$it").fluentPut("createTime", it)) }
        val screen = open<ShieldActivity>()
        val rows = { screen.recyclerView.adapter!!.itemCount }
        Backend.await { rows() == 20 }
        screen.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        // 22 rather than 21, so the user's list already held one entry before these were added.
        Backend.await { rows() == 22 }
        // Unblocking the first row makes the screen reload its first page, which brings the count
        // back to 20. The server total of 21 confirms that exactly one entry was removed.
        screen.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.butCancelShield).performClick()
        Backend.await { rows() == 20 }
        assertEquals(21, Backend.call("/user/getShieldList", token = token).getIntValue("total"))
        assertEquals("屏蔽用户", screen.toolbarTitle)
    }
}
