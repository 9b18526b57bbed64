/*
 * Tests the task hall: MainActivity hosting a HomeFragment whose adapter rows hold banners, menus,
 * top tasks and tasks, served from the test backend's in-memory db. Each test edits
 * Backend.server.db or its routes before TaskUi.hall builds the activity and waits for the first
 * index. It then reads the fragment's rows, its views and the dialogs it opens. Banner clicks call
 * OnBannerClick directly, and next pops the intent that was started, so each check sees one
 * navigation. later advances the main looper, and Backend.await waits for the asynchronous loads.
 */
package taskhome

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ViewFlipper
import app.util.MmkvHolder
import com.alibaba.fastjson.JSONObject
import com.jz.qingsongjz.R
import com.telsano.xian_job.activity.SignInActivity
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.activity.PersonalCenterActivity
import com.telsano.xian_job.activity.invitation.InvitationActivity
import com.telsano.xian_job.activity.use.PromotionAwardActivity
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.mellano.relaxed_job.ui.activity.WebJobXianActivity
import com.youth.banner.Banner
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import taskhome.TaskUi.hall
import taskhome.TaskUi.next
import testing.Backend

/** T1: the task hall (MainActivity hosting HomeFragment) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before fun start() {
        Backend.start()
    }

    /**
     * Runs main-looper work due within ms. It is used before awaiting loads that start from a
     * click or a bus post.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Edits to this array change what later requests return, which several tests rely on.
     */
    private fun tasks() = Backend.server.db.getJSONArray("tasks")

    @Test fun indexShowsBannersMenusTaskRowsAndTheNextPage() {
        // Six copies of the sixth task, with ids 100 to 105, make enough rows for two pages: 10
        // task rows on page 1 and 2 on page 2, as asserted below.
        repeat(6) { tasks().add(JSONObject(tasks().getJSONObject(5)).fluentPut("id", 100 + it).fluentPut("title", "更多任务$it")) }
        val (_, home) = hall()
        val rows = home.adapter!!.data
        // Row types as the asserts use them: 2 holds the banners, 3 the menus, 0 a task, and 1 the
        // paging row at the end.
        assertEquals(listOf(2, 3), rows.take(2).map { it.itemType })
        assertEquals(2, rows[0].bannersBeanList!!.size)
        assertEquals(listOf("每日任务", "会员中心", "新手专区", "任务榜单", "推广奖励"), rows[1].menus!!.map { it.name })
        assertEquals(3, home.requireView().findViewById<ViewFlipper>(R.id.vfHomeRoll).childCount)
        assertEquals(10, rows.count { it.itemType == 0 })
        assertEquals(1, rows.last().itemType)
        assertTrue(TaskUi.texts(home.requireView()).containsAll(listOf("下载APP注册", "+2.00元", "第1页", "下一页")))

        // The paging button lives inside the list, which is why hall lays the whole list out
        // before this lookup.
        TaskUi.find(home.recyclerView!!, "下一页").performClick()
        later(200)
        // The wait ends once only the two task rows of page 2 remain.
        Backend.await { home.adapter!!.data.count { it.itemType == 0 } == 2 }
        assertEquals(2, home.pageNumber)
        // The list is laid out again so that rows from the new page have views before their texts
        // are read.
        TaskUi.layoutAll(home.recyclerView!!)
        assertTrue(TaskUi.texts(home.recyclerView!!).containsAll(listOf("第2页", "上一页")))
        assertFalse(TaskUi.texts(home.recyclerView!!).contains("下一页"))
    }

    @Test fun topTasksArePaddedToTheConfiguredGrid() {
        val (_, home) = hall()
        // With the default grid, three real top tasks are padded with one empty cell to make four.
        assertEquals(listOf(false, false, false, true), home.indexTopTasks.map { it.isEmptyTop() })

        // Backend.start returns a new server, and its config is changed before the second hall
        // starts. The hall then stores 3 under "IndexTopShowType" and pads no cells, since three
        // tasks fill three.
        Backend.start().db.getJSONObject("config")["indexTopShowType"] = 3
        val (_, again) = hall()
        assertEquals(3, MmkvHolder.getKv().getInt("IndexTopShowType", 2))
        assertEquals(listOf(false, false, false), again.indexTopTasks.map { it.isEmptyTop() })
    }

    @Test fun aSpecialCityHidesMenusTwoAndFiveAndFiveTopTasksFillSixCells() {
        // With a special city configured, the hall stores SpecialCity as true and leaves only menu
        // types 1, 3 and 4.
        Backend.server.db.getJSONObject("config").getJSONArray("specialCities").add("")
        // Two more top tasks make five, and one empty cell pads them to six.
        tasks().getJSONObject(3)["top"] = true
        tasks().getJSONObject(4)["top"] = true
        val (_, home) = hall()
        assertEquals(listOf("1", "3", "4"), home.adapter!!.data[1].menus!!.map { it.type })
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("SpecialCity"))
        assertEquals(listOf(false, false, false, false, false, true), home.indexTopTasks.map { it.isEmptyTop() })
    }

    @Test fun signedInTheHallShowsTheEarnLabelTheRedPacketAndTheEarnPopupOnceADay() {
        Backend.signIn()
        val (activity, home) = hall()
        val label = home.requireView().findViewById<View>(R.id.llHomeNowEarn)
        // The label and the new-user red packet dialog both appear after asynchronous loads, so
        // they are awaited together.
        Backend.await { label.visibility == View.VISIBLE && TaskUi.dialogTexts().contains("新人红包") }
        assertTrue(TaskUi.texts(label).contains("立赚3.50元"))

        TaskUi.clickInDialog("领取")
        // Receiving the packet shows a success toast and then the earn popup, which lists each pop
        // task with its reward.
        Backend.await { TaskUi.dialogTexts().contains("立赚3.50元") }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertTrue(TaskUi.dialogTexts().containsAll(listOf("下载APP注册  +2.00元", "新人教学任务  +1.00元")))
        TaskUi.clickInDialog("去赚钱")
        assertNull(TaskUi.dialog())
        label.performClick()
        // The popup was already shown once today, so clicking the label opens no dialog.
        assertNull("shown once a day", TaskUi.dialog())
        assertEquals("unread notices", View.VISIBLE, activity.findViewById<View>(R.id.ivMessageRedBotForTop).visibility)
    }

    @Test fun withoutPopTasksTheEarnLabelOpensNoPopup() {
        Backend.signIn()
        // This route answer carries only a total and no tasks, so the label is shown but clicking
        // it opens no popup.
        Backend.server.routes["/task/indexPopTasks"] = { JSONObject().fluentPut("totalAccount", "3.50") }
        val (_, home) = hall()
        val label = home.requireView().findViewById<View>(R.id.llHomeNowEarn)
        Backend.await { label.visibility == View.VISIBLE }
        label.performClick()
        assertFalse(TaskUi.dialogTexts().contains("立赚3.50元"))
    }

    @Test fun aBannerOfEachJumpTypeLands() {
        val banners = Backend.server.db.getJSONArray("indexBanners")
        // These two banners go after the db's own two. Positions 0 and 1 stay the web and browser
        // banners, and 2 and 3 are these in-app routes.
        banners.add(JSONObject().fluentPut("url", "/PageSignIn/SignIn").fluentPut("imgUrl", "banner1.png").fluentPut("jumpType", 1).fluentPut("type", "1"))
        banners.add(JSONObject().fluentPut("url", "/HomePage/InvitationActivity").fluentPut("imgUrl", "banner1.png").fluentPut("jumpType", 1).fluentPut("type", "1"))
        Backend.signIn()
        val (activity, home) = hall()
        // Each click pops the intent it started, so a click that starts nothing yields null and
        // fails at !!.
        val click = { position: Int -> home.OnBannerClick("", position); next(activity) }

        val web = click(0)!!
        assertEquals(WebJobXianActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("LoadUrl")!!.endsWith("/pages/guide"))
        val outside = click(1)!!
        assertEquals(Intent.ACTION_VIEW to "http://www.example.com/", outside.action to outside.dataString)
        assertEquals(SignInActivity::class.java.name, click(2)!!.component!!.className)
        assertEquals("the invitation goes through the hall", InvitationActivity::class.java.name, click(3)!!.component!!.className)
    }

    @Test fun inAppRoutesNeedASignedInUserExceptTheInvitation() {
        val banners = Backend.server.db.getJSONArray("indexBanners")
        for (url in listOf("/HomePage/singleTaskRewardFragment", "/UserCenter/PersonalCenter", "/HomePage/InvitationActivity"))
            // Inserting each banner at 0 reverses the loop's order: position 0 is the invitation,
            // 1 the personal center, 2 the task board.
            banners.add(0, JSONObject().fluentPut("url", url).fluentPut("imgUrl", "banner1.png").fluentPut("jumpType", 1).fluentPut("type", "1"))
        val (activity, home) = hall()
        // While signed out, the task board route toasts and opens sign-in, while the invitation at
        // position 0 still opens.
        home.OnBannerClick("", 2)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals("signed out, to sign-in", "com.mellano.relaxed_job.ui.LoginJobEasyActivity", next(activity)!!.component!!.className)
        home.OnBannerClick("", 0)
        assertEquals(InvitationActivity::class.java.name, next(activity)!!.component!!.className)

        Backend.signIn()
        home.OnBannerClick("", 2)
        val board = next(activity)!!
        assertEquals(PromotionAwardActivity::class.java.name to "/HomePage/singleTaskRewardFragment", board.component!!.className to board.getStringExtra("Route"))
        home.OnBannerClick("", 1)
        val personal = next(activity)!!
        // The personal center gets the signed-in user's id, 10001, in its UserID extra.
        assertEquals(PersonalCenterActivity::class.java.name to "10001", personal.component!!.className to personal.getStringExtra("UserID"))
    }

    @Test fun aTaskRowOpensItsDetailAndItsFastTagExplainsItOnce() {
        val (activity, home) = hall()
        TaskUi.row(home.recyclerView!!, "下载APP注册").performClick()
        val detail = next(activity)!!
        // The row of the first task opens its detail with TaskId "1".
        assertEquals(TaskDetailActivity::class.java.name to "1", detail.component!!.className to detail.getStringExtra("TaskId"))

        TaskUi.all(home.recyclerView!!).first { it.id == R.id.tvMoreMoney }.performClick()
        assertTrue(TaskUi.dialogTexts().contains("知道了"))
        TaskUi.clickInDialog("知道了")
        TaskUi.all(home.recyclerView!!).first { it.id == R.id.tvMoreMoney }.performClick()
        // The tag's explanation opens only on the first click. After "知道了" a second click opens no
        // dialog.
        assertNull(TaskUi.dialog())
    }

    @Test fun comingBackToTheHallReloadsItAndAFailedRequestIsReported() {
        val (_, home) = hall()
        tasks().getJSONObject(0)["title"] = "改过的任务"
        // Posting index 0 makes the hall reload, so the title changed in the db must appear in the
        // adapter.
        EventBus.getDefault().post(SignIntentHallBus(0))
        later(200)
        Backend.await { home.adapter!!.data.any { it.title == "改过的任务" } }

        // With the server stopped, the page change fails and the hall shows the network-failure
        // toast.
        Backend.server.stop()
        home.changePage(2)
        later(200)
        Backend.await { ShadowToast.getTextOfLatestToast() == "网络连接失败，请检查网络" }
    }
}
