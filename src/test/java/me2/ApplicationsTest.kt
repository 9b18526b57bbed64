package me2

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.im.ChatHelper
import app.resource.Id
import com.alibaba.fastjson.JSONObject
import com.dravovik.libcommon.been.bus.MessageListBus
import com.jz.qingsongjz.R
import com.mellano.relaxed_job.ui.activity.QSJobPostApplyActivity
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import me.Ui
import testing.Backend

/** M11 my applications: paged from the server's total, one cancelled, the employer contacted both ways. */
@RunWith(RobolectricTestRunner::class)
class ApplicationsTest {
    class Reloads { var n = 0; @Subscribe fun on(e: MessageListBus) { n++ } }

    @Test fun pagedCancelledAndContacted() {
        Backend.start()
        Backend.signIn("13800000001")
        // 21 more applications (to jobs 1 and 3) than the two in the seed: 23 in all, the newest first.
        val applies = Backend.server.db.getJSONArray("applies")
        repeat(21) { applies.add(JSONObject(mapOf("id" to 500 + it, "user_id" to 10001, "job_id" to if (it == 20) 3 else 1, "status" to 1, "create_date" to 1718000000000 + it))) }
        val a = Ui.open(QSJobPostApplyActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.lv)
        assertEquals(20, list.adapter!!.itemCount)
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refresh)
        Me2.later()
        assertTrue(refresh.autoLoadMore())
        Backend.settle()
        assertEquals(23, list.adapter!!.itemCount)
        Me2.later()
        assertFalse(refresh.autoLoadMore())

        // The newest (web contact, job 3) first: contacting it opens the company's page.
        Ui.click(Ui.row(list, 0).findViewById(Id.butContactEnterprises))
        val web = Ui.started()!!
        assertEquals(WebJobXianActivity::class.java.name, web.component!!.className)
        assertEquals(-1, web.getIntExtra("WebType", 0))

        // Job 1 contacts by chat: a local chat with its employer, the chat route, the Message tab told.
        val reloads = Reloads().also { EventBus.getDefault().register(it) }
        Ui.click(Ui.row(list, 1).findViewById(Id.butContactEnterprises))
        assertEquals(1, reloads.n)
        assertEquals("10004", ChatHelper.queryChatList("10001", 0, 10, false, -1, false).single().targetId)
        val chat = Ui.started()!!
        assertEquals("10004", chat.getStringExtra("TargetId"))
        assertTrue(chat.getStringExtra("JobInfoChat")!!.contains("轻松人力资源有限公司"))

        Ui.click(Ui.row(list, 0).findViewById(Id.tvCancelJob))
        assertEquals("取消成功", Ui.toast())
        assertEquals(20, list.adapter!!.itemCount)
        assertEquals("商场促销员", Ui.row(list, 0).findViewById<TextView>(Id.tvTitle).text.toString())
    }
}
